/*
 * Application class that starts the OneSignal SDK once, when the app process is created.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.app.Application;

import com.onesignal.OneSignal;

public class OneSignalStart extends Application
{
	@Override
	public void onCreate() {
		super.onCreate();
		
		OneSignal.startInit(this)
			.init();
	}
}
