/*
 * Shows a searchable dialog listing Categoria items. The constructors store the activity, items,
 * title and an optional window animation style. Each showSpinerDialog call inflates a fresh layout
 * and binds a new MyListAdapter to the list. It wires the search box to the adapter's substring
 * filter and the close text to dismiss, then shows the dialog and keeps it in alertDialog.
 */
package cyrevan.oliota.adedonha.util.dialog_list;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.model.Categoria;

public class MySpinnerDialog {
	/**
	 * Leaves style at its default of 0.
	 */
	public MySpinnerDialog(Activity activity, ArrayList< Categoria > items, String dTitle )
	{
		this.items = items;
		this.context = activity;
		this.dTitle = dTitle;
	}
	public MySpinnerDialog( Activity activity, ArrayList< Categoria > items, String dTitle, int style )
	{
		this.items = items;
		this.context = activity;

		this.dTitle = dTitle;
		this.style = style;
	}
	
	int style;
	MyOnSpinerItemClick onSpinerItemClick;
	AlertDialog alertDialog;

	
	String dTitle;
	int pos;
	ArrayList<Categoria> items;
	Activity context;

	public void bindOnSpinerListener( MyOnSpinerItemClick onSpinerItemClick )
	{
		this.onSpinerItemClick = onSpinerItemClick;
	}
	
	public void showSpinerDialog()
	{
		AlertDialog.Builder spinnerDialog = new AlertDialog.Builder(context);
		View v = context.getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
		TextView fechar_dialog = ( (TextView) v.findViewById( R.id.close ) );

		TextView dialogTitle = (TextView) v.findViewById(R.id.spinerTitle);


		dialogTitle.setText(dTitle);
		ListView listView = (ListView) v.findViewById(R.id.list);

		final EditText searchBox = (EditText) v.findViewById(R.id.searchBox);
		searchBox.setHint( "Filtrar" );
		searchBox.setFocusableInTouchMode( false );
		searchBox.setFocusable( false );
		searchBox.setFocusableInTouchMode( true );
		searchBox.setFocusable( true );


		// The adapter wraps the items list itself; filtering swaps only the adapter's display
		// list, so items stays whole.
		final MyListAdapter adapter = new MyListAdapter( context, items );
		listView.setAdapter(adapter);
		
		
		
		spinnerDialog.setView(v);
		
		alertDialog = spinnerDialog.create();
		// Requested before show(), since window features cannot be requested after content is
		// added.
		alertDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		// A transparent window background lets the inflated layout's own background show instead
		// of the default dialog frame.
		alertDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
		WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
		
		wmlp.windowAnimations = style;
		
		alertDialog.setCancelable( true );
		

		
		searchBox.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged( Editable s ) {
				
				// Each edit builds a new substring Filter from the full text; Filter runs the
				// search off the UI thread and posts the result back.
				adapter.getFilter2().filter( searchBox.getText().toString() );
			}

			@Override
			public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

			}

			@Override
			public void onTextChanged( CharSequence s, int start, int before, int count ) {

			}
		});

		fechar_dialog.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( final View v ) {
				// Dismisses the dialog from the latest showSpinerDialog call, which is held in the
				// field.
				alertDialog.dismiss();
			}
		} );
		
		alertDialog.show();
	}
	
}
