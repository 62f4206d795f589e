/*
 * Robolectric tests of the dialogs shown when the version check finishes. One is the update
 * notice, which shows the news text and opens the store page. The other is the rating request,
 * which returns at most once a day and not after the user chose to rate. Each check passes a
 * version string straight to the activity's result callback and reads the newest dialog.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AvisosTest {

    /**
     * Both dialogs' positive buttons are expected to open this store link as an ACTION_VIEW
     * intent.
     */
    private static final String LOJA = "market://details?id=cyrevan.oliota.adedonha";

    /**
     * Calls onPostExecute directly, so no background fetch runs. If the call shows no dialog, the
     * dialog shown before is returned, which is what the assertSame checks rely on.
     */
    private Dialog resultado(PrincipalActivity activity, String versao) {
        activity.new GetVersionCode().onPostExecute(versao);
        return ShadowDialog.getLatestDialog();
    }

    private String texto(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void novaVersaoMostraNovidadesEAbreALoja() {
        PrincipalActivity activity = App.iniciar();
        Dialog dialog = resultado(activity, "2.1,Novidades: • Mais categorias");
        assertTrue(dialog.isShowing());
        assertEquals("Nova versão disponível!", texto(dialog, android.R.id.title));
        // The text after the comma is expected under a Novidades: heading, with a line break
        // before the bullet.
        assertEquals("Novidades:\nNovidades: \n• Mais categorias", texto(dialog, android.R.id.message));
        assertEquals("Atualizar agora", texto(dialog, android.R.id.button1));
        assertEquals("Agora não", texto(dialog, android.R.id.button2));

        dialog.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        Intent loja = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, loja.getAction());
        assertEquals(LOJA, loja.getDataString());
    }

    @Test
    public void avaliacaoUmaVezPorDiaAteAvaliar() {
        PrincipalActivity activity = App.iniciar();
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Declining the update with Agora não is what brings up the rating request.
        resultado(activity, "2.1,Novidades: • Mais categorias").findViewById(android.R.id.button2).performClick();
        Dialog avaliar = ShadowDialog.getLatestDialog();
        assertEquals("Gostou do Adedonha?", texto(avaliar, android.R.id.title));
        avaliar.findViewById(android.R.id.button2).performClick();
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), prefs.getString("data_salva", ""));
        assertEquals("0", prefs.getString("foi_avaliar", ""));
        // On the same day the newest dialog is still the earlier one, so nothing new was shown.
        assertSame(avaliar, resultado(activity, "2.0"));

        // An old saved date makes the rating request due again.
        prefs.edit().putString("data_salva", "01/01/2000").commit();
        Dialog outroDia = resultado(activity, "2.0");
        assertNotSame(avaliar, outroDia);
        outroDia.findViewById(android.R.id.button1).performClick();
        assertEquals("1", prefs.getString("foi_avaliar", ""));
        assertEquals(LOJA, shadowOf(activity).getNextStartedActivity().getDataString());
        prefs.edit().putString("data_salva", "01/01/2000").commit();
        // Once the user has chosen to rate, an old date no longer brings the request back.
        assertSame(outroDia, resultado(activity, "2.0"));
    }
}
