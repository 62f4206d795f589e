/*
 * Adapts a list of Categoria items to rows showing name, value and points, and narrows the rows by
 * a text query on the name. menuValues keeps the full list and mDataFiltered the rows on screen.
 * getCount, getItem and getView read only mDataFiltered, so each filter changes the display by
 * replacing that reference and calling notifyDataSetChanged. getFilter keeps names starting with
 * the query and getFilter2 keeps names containing it, both ignoring case, and a null or empty
 * query brings back the full list.
 */
package cyrevan.oliota.adedonha.util.dialog_list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.model.Categoria;

public class MyListAdapter extends BaseAdapter implements Filterable
{
	/**
	 * Full source list; both filters always search it, so a narrower earlier query never limits a
	 * later one.
	 */
	private ArrayList< Categoria > menuValues;
	private Context context;
	/**
	 * Rows currently shown; it starts as the same object as menuValues and is replaced by each
	 * filter result.
	 */
	private ArrayList< Categoria > mDataFiltered;
	
	/**
	 * Both fields hold the caller's list itself, so changes the caller makes to it show up here
	 * until a filter swaps mDataFiltered.
	 */
	public MyListAdapter( Context context, ArrayList< Categoria > menuValues ) {
		this.context = context;
		this.menuValues = menuValues;
		this.mDataFiltered = menuValues;
	}
	/**
	 * Recycles rows: a new row is inflated and its two TextViews are cached in a ViewHolder kept
	 * as the view tag, and a reused row gets its holder back from that tag.
	 */
	@SuppressLint ( "InflateParams" )
	@Override
	public View getView( final int position, View convertView, ViewGroup parent ) {
		final ViewHolder viewHolder;
		if ( convertView == null ) {
			viewHolder = new ViewHolder(  );
			convertView = ( (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) ).inflate(
			R.layout.adapter_list_item_spinner, null );
			viewHolder.tv_campo = ( (TextView) convertView.findViewById( R.id
			                                                             .tv_campo ) );
			viewHolder.tv_valor = ( (TextView) convertView.findViewById( R.id
			                                                             .tv_valor ) );
			
			
			convertView.setTag( viewHolder );
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final Categoria categoria = mDataFiltered.get( position );
		// For name Fruta and value Uva the row reads Fruta: Uva.
		viewHolder.tv_campo.setText( categoria.getmName()+": "+ categoria.getmValue() );
		// Points go through String.valueOf because setText with an int would treat it as a string
		// resource id.
		viewHolder.tv_valor.setText( String.valueOf( categoria.getmPontos() ) );
		
		
		
		return convertView;
	}
	public Bitmap imgConvert(String file){
		return getDecodedImage(file);
	}
	
	

	
	
	/**
	 * Base64 text becomes bytes, then a Bitmap; BitmapFactory returns null when the bytes are not
	 * a decodable image, and malformed Base64 makes decode throw IllegalArgumentException.
	 */
	private Bitmap getDecodedImage(String encodedString) {
		byte[] data = Base64.decode(encodedString.getBytes(), Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}
	/**
	 * Wraps the Bitmap with the context's Resources so the drawable uses the screen density; a
	 * null bitmap leaves the ImageView as it was.
	 */
	private void processaImagem(ImageView imageView, Bitmap bitmap)
	{
		if(bitmap != null)
		{
			final Drawable image = new BitmapDrawable(context.getResources(), bitmap);
			imageView.setImageDrawable(image);
			
		}
	}
	
	
	static class ViewHolder {
		TextView tv_campo;
		TextView tv_valor;
	}
	@Override
	public int getCount() {
		return mDataFiltered.size();
	}
	@Override
	public Object getItem( int position ) {
		return mDataFiltered.get( position );
	}
	@Override
	public long getItemId( int position ) {
		// The id is the position in the current filtered list, so the same item can get another id
		// after filtering.
		return position;
	}
	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering( CharSequence constraint ) {
				FilterResults results = new FilterResults();
				
				//If there's nothing to filter on, return the original data for your list
				if ( constraint == null || constraint.length() == 0 ) {
					
					
					
					results.values = menuValues;
					results.count = menuValues.size();
					
				}
				else {
					List< Categoria > FilteredArrList = new ArrayList< Categoria >();
					
					
					// Query and names are upper-cased before the prefix test, so query fr matches
					// Fruta but not Cor fria.
					constraint = constraint.toString().toUpperCase();
					
					for ( int i = 0; i < menuValues.size(); i++ ) {
						Categoria categoria = menuValues.get( i );
						Log.i( "filter", categoria.getmName() + " =  " + constraint );
						if ( categoria.getmName().toUpperCase().startsWith( constraint.toString() ) ) {
							FilteredArrList.add( categoria );
						}
					}
					
					results.count = FilteredArrList.size();
					results.values = FilteredArrList;

				}
				return results;
			}
			@Override
			protected void publishResults( CharSequence constraint,
			                               FilterResults results ) {
				// Filter calls this on the UI thread after performFiltering; both branches put an
				// ArrayList in values, which keeps this cast valid.
				mDataFiltered = (ArrayList< Categoria >) results.values;
				notifyDataSetChanged();
			}
		};
	}
	
	/**
	 * Custom Filter implementation for loading of filtered list.
	 */
	public Filter getFilter2() {
		// Same shape as getFilter but keeps names containing the query anywhere, lower-casing both
		// sides: query ta matches Fruta and Tatu.
		return new Filter() {
			
			
			@Override
			protected void publishResults( CharSequence constraint,
			                               FilterResults results ) {
				mDataFiltered = (ArrayList< Categoria >) results.values;
				notifyDataSetChanged();
			}
			@Override
			protected FilterResults performFiltering( CharSequence constraint )
			{
				FilterResults results = new FilterResults();
				ArrayList< Categoria > filteredList = new ArrayList< >();
				
				if ( constraint != null && constraint.length() != 0 ) {
					constraint = constraint.toString().toLowerCase();
					for ( int i = 0; i < menuValues.size(); i++ ) {
						Categoria categoria = menuValues.get( i );
						if ( categoria.getmName().toLowerCase().contains( constraint.toString() ) ) {
							filteredList.add( categoria );
							Log.i( "filter", categoria.getmName());
						}
					}
					
					results.values = filteredList;
					results.count = filteredList.size();
				} else {
					results.values = menuValues;
					results.count = menuValues.size();
				}
				
				mDataFiltered = (ArrayList< Categoria >) results.values;
				
				return results;
			}
		};
	}
	
	
}
