/*
 * Shows a text message as a toast with the given duration, in one static call.
 */
package cyrevan.oliota.adedonha.util;

import android.content.Context;
import android.widget.Toast;

public class ToastManager
{
	public static void show( Context context, String texto, int duration ) {
		Toast.makeText( context, texto, duration ).show();
	}
}
