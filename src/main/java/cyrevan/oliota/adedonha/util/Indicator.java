/*
 * Draws a row of page dots for a ViewPager, painting the current page's dot dark gray and the
 * others light gray. setViewPager must be called before anything is drawn; it also registers a
 * listener that redraws on each page selection.
 */
package cyrevan.oliota.adedonha.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class Indicator extends View
{
	private ViewPager viewPager;
	private Paint paint = new Paint( Paint.ANTI_ALIAS_FLAG );
	
	public Indicator( Context context, AttributeSet attrs ) {
		super( context, attrs );
	}
	
	public void setViewPager( ViewPager viewPager ) {
		this.viewPager = viewPager;
		viewPager.addOnPageChangeListener( new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected( int position ) {
				invalidate();
			}
		} );
		invalidate();
	}
	
	@Override
	protected void onDraw( Canvas canvas ) {
		super.onDraw( canvas );
		// Draws nothing until a pager with an adapter is attached.
		if( viewPager == null || viewPager.getAdapter() == null ) {
			return;
		}
		int total = viewPager.getAdapter().getCount();
		float raio = getHeight() / 4f;
		// Radius is a quarter of the height and centres sit four radii apart, so the row spans
		// (4n-2) radii and is centred. For width 200, height 20 and 3 dots, radius 5 gives centres
		// at 80, 100 and 120.
		float inicio = ( getWidth() - ( total * 4 - 2 ) * raio ) / 2 + raio;
		for( int i = 0; i < total; i++ ) {
			paint.setColor( i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY );
			canvas.drawCircle( inicio + i * 4 * raio, getHeight() / 2f, raio, paint );
		}
	}
}
