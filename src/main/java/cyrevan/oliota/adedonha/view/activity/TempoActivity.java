/*
 * Runs a timed round: it picks a random letter, lists the enabled categories for writing answers,
 * and counts down one minute. When the timer ends, fase switches to scoring. The adapter is then
 * replaced by one built from copyLista of the old adapter with the last argument false instead of
 * true. Finally the points in that list are summed into the total label.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.adapter.TempoAdapter;
import cyrevan.oliota.adedonha.bd.BD;
import cyrevan.oliota.adedonha.model.Categoria;

public class TempoActivity extends AppCompatActivity
{
	/**
	 * Round length in milliseconds: 60 000, or one minute.
	 */
	public static final long TEMPO = 60 * 1000;
	
	/**
	 * The 22 letters that can be drawn; K, W, X and Y are not among them.
	 */
	private static final String LETRAS = "ABCDEFGHIJLMNOPQRSTUVZ";
	
	public String fase = "Escrever";
	
	String letra;
	RecyclerView recyclerView;
	TempoAdapter mAdapter;
	TextView tv_tempo;
	TextView tv_total;
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_tempo );
		
		// nextInt(length) returns 0 to 21, so each of the 22 letters is equally likely.
		letra = String.valueOf( LETRAS.charAt( new Random().nextInt( LETRAS.length() ) ) );
		( (TextView) findViewById( R.id.tv_letra ) ).setText( "Letra: " + letra );
		tv_tempo = (TextView) findViewById( R.id.tv_tempo );
		tv_total = (TextView) findViewById( R.id.tv_total );
		
		recyclerView = (RecyclerView) findViewById( R.id.recycler_view );
		recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
		mAdapter = new TempoAdapter( new BD( this ).listAllEnabled(), this, letra, true );
		recyclerView.setAdapter( mAdapter );
		
		new CountDownTimer( TEMPO, 1000 ) {
			@Override
			public void onTick( long restante ) {
				// Integer division truncates, so 59 400 ms remaining shows 59.
				tv_tempo.setText( "Tempo: " + restante / 1000 );
			}
			
			@Override
			public void onFinish() {
				tv_tempo.setText( "Tempo: 0" );
				fase = "Pontuar";
				// The scoring adapter receives the list produced by the writing adapter, so
				// scoring sees the categories of this round.
				mAdapter = new TempoAdapter( mAdapter.copyLista(), TempoActivity.this, letra, false );
				recyclerView.setAdapter( mAdapter );
				total( mAdapter.getLista() );
			}
		}.start();
	}
	
	/**
	 * Adds the points of every category in the list and shows the sum; an empty list shows zero.
	 */
	public void total( ArrayList< Categoria > lista ) {
		int soma = 0;
		for( Categoria categoria : lista ) {
			soma += categoria.getmPontos();
		}
		tv_total.setText( "Total: " + soma );
	}
}
