/*
 * Sets up the online round screen: a drawer whose navigation header holds the history views and
 * the current letter, a RecyclerView of enabled categories through RodadaOnlineAdapter, the
 * player's room id, and a banner ad. onCreate reads the room id from preferences. On first run it
 * creates one from the current time, stores it, and builds an empty Online match locally. It takes
 * an invited room id from the launching URI into sala. The start and search buttons log the
 * player's own room id or the typed one. Fields letra, sala and nome are declared at the end of
 * the class and read in onCreate.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.adapter.RodadaOnlineAdapter;
import cyrevan.oliota.adedonha.bd.BD;
import cyrevan.oliota.adedonha.model.Categoria;
import cyrevan.oliota.adedonha.model.Comparador;
import cyrevan.oliota.adedonha.model.Configuracao;
import cyrevan.oliota.adedonha.model.Historico;
import cyrevan.oliota.adedonha.model.Jogador;
import cyrevan.oliota.adedonha.model.Letra;
import cyrevan.oliota.adedonha.model.Online;

public class OnlineActivity extends AppCompatActivity
{
	/**
	 * 60 * 1000 milliseconds, one minute.
	 */
	public static final long NOTIFY_INTERVAL = 60 * 1000;
	
	private BD bd;
	
	/**
	 * Filled by ButterKnife.bind, so these fields are null until that call in onCreate.
	 */
	@BindView( R.id.et_sala ) EditText et_sala;
	
	String meu_id;
	Online online;
	@BindView( R.id.tv_convidar ) TextView tv_convidar;
	@BindView( R.id.ll_convidar ) public LinearLayout ll_convidar;
	
	int posicao;
	
	GridView mLvListView;
	public LinearLayout ll_lista;
	public LinearLayout ll_vazio;
	
	public LinearLayout ll_total_historico;
	public TextView tv_total_historico;
	ArrayList< Historico > menu;
	@BindView( R.id.recycler_view ) RecyclerView recyclerView;
	DrawerLayout drawer;
	RodadaOnlineAdapter mAdapter;
	
	
	public TextView tv_letra;
	
	
	ListView mLvCategories;
	
	
	SharedPreferences prefs;
	
	
	/**
	 * Replaced in onCreate by the enabled categories; comparadorVazio sizes its value list from
	 * it, so it must be loaded first.
	 */
	ArrayList< Categoria > mList = new ArrayList<>();
	
	public String fase = "Terminei";
	
	
	private ArrayList< String > letras;
	
	ArrayList< Historico > mHistorico = new ArrayList<>();
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_online );
		Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar );
		setSupportActionBar( toolbar );
		
		// Must follow setContentView so the annotated views can be found.
		ButterKnife.bind( this );
		
		FloatingActionButton fab = (FloatingActionButton) findViewById( R.id.fab );
		fab.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View view ) {
				Snackbar.make( view, "Replace with your own action", Snackbar.LENGTH_LONG )
					.setAction( "Action", null ).show();
			}
		} );
		
		drawer = (DrawerLayout) findViewById( R.id.drawer_layout );
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
		this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close );
		drawer.setDrawerListener( toggle );
		toggle.syncState();
		
		NavigationView navigationView = (NavigationView) findViewById( R.id.nav_view );
		
		
		// These views live in the navigation header at index 0, so they are looked up there rather
		// than in the activity layout.
		View header = navigationView.getHeaderView( 0 );
		
		
		
		mLvListView = (GridView)
			header
				.findViewById( R.id.lv_list_view );
		tv_total_historico = (TextView)
			header
				.findViewById( R.id.tv_total_historico );
		ll_vazio = (LinearLayout)
			header
				.findViewById( R.id.ll_vazio );
		ll_lista = (LinearLayout)
			header
				.findViewById( R.id.ll_lista );
		
		
		ll_total_historico = (LinearLayout)
			header
				.findViewById( R.id.ll_total_historico );
		
		
		tv_letra = (TextView) header.findViewById( R.id.tv_letra );
		
		bd = new BD( this );
		// Loaded before the first-run block and the adapter, both of which use mList.
		mList = bd.listAllEnabled();
		
		
		
		
		prefs = getSharedPreferences("com.oliotec.adedonha", MODE_PRIVATE);
		
		// An empty default marks a first run with no stored id.
		meu_id = prefs.getString("meu_id", "");
		nome = prefs.getString( "nome", "" );
		if( meu_id.equals( "" ) ) {
			// The id is the current time in milliseconds as text, committed so later launches
			// reuse it.
			meu_id = String.valueOf( System.currentTimeMillis() );
			
			prefs.edit()
				.putString( "meu_id", meu_id )
				.commit();
			
			Toast.makeText( this, meu_id, Toast.LENGTH_SHORT ).show();
			
			// The new match is kept in this local variable, not in the online field.
			Online online = new Online(  );
			online.setConfiguracao(new Configuracao( meu_id, "" ) );
			online.setJogador1( new Jogador(  ) );
			
			online.getJogador1().setId( nome );
			online.setJogador2( new Jogador(  ) );
			
			online.getJogador2().setId( "" );
			
			// Each comparator gets one empty value per enabled category and an empty letter.
			online.setComparador1( comparadorVazio() );
			online.setComparador2( comparadorVazio() );
			
			Log.i( "RodadaOnline", "criou uma sala id" + online.getConfiguracao().getSala() );
			
		}
		
		tv_convidar.setText( "ID da sua sala: " + meu_id );
		
		
		getSupportActionBar().setSubtitle( nome );
		
		recyclerView = (RecyclerView) findViewById( R.id.recycler_view );
		recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
		mAdapter = new RodadaOnlineAdapter( mList, this, letra, true );
		recyclerView.setAdapter( mAdapter );
		
		
		Uri data = getIntent().getData();
		
		
		// Without a launching URI, data is null, the call throws, the empty catch swallows the
		// exception and sala stays null; with a URI lacking the prefix, sala gets the whole URI
		// string.
		try {
			sala = data.toString().replace("http://www.game-rooms.example/sala/", "");
		} catch( Exception e ){}
		
		
		if( sala != null ) {
			Log.i( "RodadaOnline", "convidado para a sala  " + sala );
		}
		
		// When a letter is set, it is shown in the header and the drawer is opened so it is seen.
		if( letra != null ) {
			tv_letra.setText( "Letra atual: " + letra );
			
			drawer.openDrawer( Gravity.START );
		}
		
		// Needs linearLayoutAdmob inside activity_online; see MyUtils.admob.
		MyUtils.admob( this );
		
		
		
	}
	
	/**
	 * With five enabled categories this gives five empty strings in valores and a Letra built from
	 * an empty string.
	 */
	private Comparador comparadorVazio() {
		Comparador comparador = new Comparador();
		comparador.setValores( new ArrayList< String >() );
		comparador.setLetra( new Letra( "" ) );
		
		for( int i = 0; i < mList.size(); i++ ) {
			comparador.getValores().add( "" );
		}
		return comparador;
	}
	
	private ArrayList<Categoria> aux;
	private ArrayList< Categoria > aux2;
	@OnClick( R.id.bt_start ) public void bt_start(View view )
	{
		Log.i( "RodadaOnline", "entrando na miha sala " + meu_id );
		
	}
	@OnClick( R.id.bt_sala ) public void bt_sala(View view )
	{
		Log.i( "RodadaOnline", "buscando   a sala  " + et_sala.getText().toString() );
		
	}
	
	
	String nome;
	String msg;
	
	String letra;
	
	String sala;
	
	private boolean acabou = false;
	
	int quem;
	
	String oponente;
	
	
}
