/*
 * Static helpers for activities that keep no state of their own: a network check, a banner ad
 * placed into the current layout, a configurable info dialog, a foreground-process test, and
 * keyboard hiding. The last helper shows a tutorial step until the user taps its target, and
 * records that tap in SharedPreferences.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.model.Passo;

public class MyUtils
{
	/**
	 * Checks Wi-Fi, then mobile, then the active network, returning true at the first connected
	 * one; it returns false only when all three are absent or not connected.
	 */
	public static boolean hasConnection( Context context ) {
		final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
		
		final android.net.NetworkInfo wifi = connMgr.getNetworkInfo( ConnectivityManager.TYPE_WIFI );
		if( wifi == null || !wifi.isConnected() ) {
			
			final android.net.NetworkInfo mobile = connMgr.getNetworkInfo( ConnectivityManager.TYPE_MOBILE );
			
			if( mobile == null || !mobile.isConnected() ) {
				
				NetworkInfo net = connMgr.getActiveNetworkInfo();
				if( net == null || !net.isConnected() ) {
					return false;
				}
				
				return true;
			}
			return true;
			
		}
		return true;
	}
	
	
	
	
	/**
	 * Builds a banner AdView in code and appends it to linearLayoutAdmob, so the activity's layout
	 * must contain that container. Its parent must be a LinearLayout, because the container's
	 * layout params are cast to LinearLayout.LayoutParams.
	 */
	public static void admob(final AppCompatActivity activity )
	{
		
		String id = activity.getString( R.string.ID_ANUNCIO );
		
		AdView mAdView = new AdView( activity );
		mAdView.setAdSize( AdSize.BANNER );
		mAdView.setAdUnitId( id );
		
		
		final LinearLayout layout = (LinearLayout) activity.findViewById( R.id.linearLayoutAdmob );
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
		// Centers the container both ways within its parent.
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		
		layout.setLayoutParams( params );
		layout.addView( mAdView );
		
		// The request marks one device as a test device, so that device is served test ads.
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice( "B3EEABB8EE11C2BE770B684D95219ECB" )
			.build();
		mAdView.loadAd( adRequest );
		
		// Whenever an ad loads or opens, the container turns black behind it.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				layout.setBackgroundColor( activity.getResources().getColor( R.color.md_black_1000 ) );
				
			}
			
			@Override
			public void onAdFailedToLoad( int i ) {
				
			}
			
			@Override
			public void onAdLeftApplication() {
				
			}
			
			@Override
			public void onAdOpened() {
				layout.setBackgroundColor( activity.getResources().getColor( R.color.md_black_1000 ) );
			}
			
			@Override
			public void onAdClosed() {
				
			}
		});
		
	}
	
	/**
	 * Builds the dialog with title, message, colored circle and info icon, and adds each button
	 * only when its Closure is non-null. When a color argument is null it falls back to white text
	 * on colorPrimary for the positive button and black text on white for the negative one.
	 */
	public static void mydialog( final Context context, String titulo, String conteudo, Closure callPositive, String textPositive, Integer colorTextPositive, Integer colorBackgroundPositive, Closure callNegative, String textNegative, Integer colorTextNegative, Integer colorBackgroundNegative, boolean cancelable ) {

		AwesomeSuccessDialog awesomeSuccessDialog = new AwesomeSuccessDialog( context )
			.setTitle( titulo )
			.setMessage( conteudo )
			. setColoredCircle(R.color.colorPrimary)
			.setDialogIconAndColor(R.drawable.ic_dialog_info, R.color.white)
			.setCancelable(cancelable);
		if (callPositive != null) {
			awesomeSuccessDialog.setPositiveButtonText(textPositive);
			awesomeSuccessDialog.setPositiveButtonClick(callPositive);
			
			if (colorTextPositive != null) {
				awesomeSuccessDialog.setPositiveButtonTextColor(colorTextPositive);
			} else {
				awesomeSuccessDialog.setPositiveButtonTextColor(R.color.white);
			}
			
			if (colorBackgroundPositive != null) {
				awesomeSuccessDialog.setPositiveButtonbackgroundColor(colorBackgroundPositive);
			} else {
				awesomeSuccessDialog.setPositiveButtonbackgroundColor(R.color.colorPrimary);
			}
		}
		if (callNegative != null) {
			awesomeSuccessDialog.setNegativeButtonText(textNegative);
			awesomeSuccessDialog.setNegativeButtonClick(callNegative);
			if (colorTextNegative != null) {
				awesomeSuccessDialog.setNegativeButtonTextColor(colorTextNegative);
			} else {
				awesomeSuccessDialog.setNegativeButtonTextColor(R.color.md_black_1000);
			}
			if (colorBackgroundNegative != null) {
				awesomeSuccessDialog.setNegativeButtonbackgroundColor(colorBackgroundNegative);
			} else {
				awesomeSuccessDialog.setNegativeButtonbackgroundColor(R.color.white);
			}
		}
			
			awesomeSuccessDialog.show();
		
	}
	
	
	/**
	 * True only when some running process has exactly packageName as its name and foreground
	 * importance; a null process list gives false.
	 */
	public static boolean isAppRunning(final Context context, final String packageName) {
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
		if (procInfos != null)
		{
			for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
				if (processInfo.processName.equals(packageName) && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	
	public static void hideKeyboard(AppCompatActivity activity) {
		
		// Check if no view has focus:
		
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no focused view, a new detached View supplies the window token, so the call still
		// has a receiver instead of failing on null.
		View v = activity.getCurrentFocus();
		if (v == null)
			v = new View(activity);
		inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	
	
	/**
	 * Shows one tap target on passo's view unless an int is stored under tutorialtag in MyPrefs;
	 * activity hosts the overlay and context reads the preferences.
	 */
	public static void tutorial_unico(final String tutorialtag, final Activity activity, final Context context, final Passo passo, boolean cancelar ) {
		
		final SharedPreferences prefs = context.getSharedPreferences( "MyPrefs", Context.MODE_PRIVATE );
		
		final SharedPreferences.Editor editor = prefs.edit();
		
		// -1 is the missing-key default, so any stored value, not only 1, suppresses the step.
		if( prefs.getInt( tutorialtag, -1 ) == -1 ) {
			
			
			
			TapTargetView.showFor( activity,
			TapTarget.forView( passo.getView(), passo.getTitle(), passo.getText() )
				.cancelable( cancelar )
				.outerCircleColor( R.color.md_black_1000 )      // Specify a color for the outer circle
				.outerCircleAlpha( 0.85f )            // Specify the alpha amount for the outer circle
				.drawShadow( true )                  // Whether to draw a drop shadow or not
				.textColor( R.color.white )            // Specify a color for the text
				.titleTextColor( R.color.white )      // Specify a color for the title text
				.transparentTarget( true )
				.targetRadius( passo.getSize() )
				.tintTarget( false )                   // Whether to tint the target view's color
				, new TapTargetView.Listener() {          // The listener can listen for regular clicks, long clicks or cancels
					
					@Override
					public void onTargetClick( final TapTargetView view ) {
						super.onTargetClick( view );      // This call is optional
						// Only a tap on the target records the step as seen; outer-circle taps and
						// dismissals leave the key unset, so the step appears again on the next
						// call. commit writes synchronously.
						editor.putInt( tutorialtag, 1 ).commit();
					}
					
					@Override
					public void onOuterCircleClick( final TapTargetView view ) {
						super.onOuterCircleClick( view );      // This call is optional
						
					}
					
					@Override
					public void onTargetDismissed( final TapTargetView view, final boolean userInitiated ) {
						
					}
					
					
				} );
		}
		
	}
}
