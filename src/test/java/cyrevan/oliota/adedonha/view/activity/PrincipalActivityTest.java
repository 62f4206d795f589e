/*
 * Robolectric tests of the main activity. They cover the pages, subtitle, ad and back-key order,
 * and the terms dialog that saves grupoOnline. They also cover the voice result saved to MyPrefs,
 * the toast and drawer helpers, and the searchable results dialog.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.RecognizerIntent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import me.drakeet.materialdialog.MaterialDialog;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.model.Categoria;
import cyrevan.oliota.adedonha.util.Indicator;
import cyrevan.oliota.adedonha.view.fragment.CategoriasFragment;
import cyrevan.oliota.adedonha.util.dialog_list.MySpinnerDialog;
import cyrevan.oliota.adedonha.view.fragment.PrincipalFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {

    @Test
    public void abreOAppComMenuPaginasEAnuncio() {
        PrincipalActivity activity = App.iniciar();
        // The manifest's application class must be OneSignalStart.
        assertTrue(RuntimeEnvironment.getApplication() instanceof OneSignalStart);
        assertEquals("Menu Principal", activity.getSupportActionBar().getSubtitle());
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PrincipalFragment);
        assertTrue(((Indicator) activity.findViewById(R.id.indicator)).isShown());
        LinearLayout admob = (LinearLayout) activity.findViewById(R.id.linearLayoutAdmob);
        // The ad view is expected as the first child of the ad container.
        assertTrue(admob.getChildAt(0) instanceof AdView);

        activity.viewPager.setCurrentItem(1);
        App.idle();
        // The action bar subtitle follows the page being shown.
        assertEquals("Categorias", activity.getSupportActionBar().getSubtitle());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1) instanceof CategoriasFragment);

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // Back first closes an open drawer, then returns from the categories page to the first
        // page. Only on the first page does it finish the activity.
        activity.onBackPressed();
        App.assentar(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        activity.onBackPressed();
        App.idle();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("Menu Principal", activity.getSupportActionBar().getSubtitle());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termosDeUso() {
        PrincipalActivity activity = App.iniciar();
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        activity.showConfirmationPermission();
        MaterialDialog termos = activity.mMaterialDialog;
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        termos.getPositiveButton().performClick();
        assertEquals(1, prefs.getInt("grupoOnline", 0));
        // With grupoOnline at 1 the call shows nothing: the field keeps the old dialog, and the
        // newest dialog is the one already dismissed.
        activity.showConfirmationPermission();
        assertSame(termos, activity.mMaterialDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Resetting to 0 makes the terms show again; declining shows a toast and leaves the value
        // at 0.
        prefs.edit().putInt("grupoOnline", 0).commit();
        activity.showConfirmationPermission();
        activity.mMaterialDialog.getNegativeButton().performClick();
        assertEquals("Que pena...\nEspero que reconsidere no futuro.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt("grupoOnline", 0));
    }

    @Test
    public void vozMensagemEFecharMenu() {
        PrincipalActivity activity = App.iniciar();
        Intent voz = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Adedonha", "outra")));
        // Request code 1 with RESULT_OK: only the first recognised phrase is saved as voz.
        activity.onActivityResult(1, Activity.RESULT_OK, voz);
        assertEquals("Adedonha", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("voz", ""));

        activity.mensagem();
        // Checks only that some toast was shown, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // close() must close the drawer opened just above; assentar lets the closing settle before
        // the check.
        activity.close();
        App.assentar(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void dialogoDeResultadosFiltraEFecha() throws InterruptedException {
        PrincipalActivity activity = App.iniciar();
        // Three categories with name, answer and points. Cor has an empty answer, which the list
        // still shows as Cor: with nothing after it.
        ArrayList<Categoria> itens = new ArrayList<>(Arrays.asList(new Categoria(1, "Nome", true, "Ana", 10),
                new Categoria(2, "Animal", true, "Anta", 5), new Categoria(3, "Cor", true, "", 0)));
        new MySpinnerDialog(activity, itens, "Resultado").showSpinerDialog();
        App.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Resultado", ((TextView) dialog.findViewById(R.id.spinerTitle)).getText().toString());
        ListView lista = (ListView) dialog.findViewById(R.id.list);
        assertEquals(3, lista.getAdapter().getCount());
        // Each row reads as the name, a colon and the answer.
        assertNotNull(App.comTexto(lista, "Nome: Ana"));
        assertNotNull(App.comTexto(lista, "Cor: "));

        ((EditText) dialog.findViewById(R.id.searchBox)).setText("an");
        // The filter result arrives on another thread, so this polls up to 100 times at 20 ms,
        // about 2 seconds, running the looper each time until one row is left.
        for (int i = 0; i < 100 && lista.getCount() != 1; i++) {
            Thread.sleep(20); // the filter runs on its own thread
            App.idle();
        }
        assertEquals(1, lista.getCount());
        // For the text an, only Animal is expected to remain, and its row shows its 5 points.
        assertEquals("Animal", ((Categoria) lista.getItemAtPosition(0)).getmName());
        assertNotNull(App.comTexto(lista, "5"));

        // The close button dismisses the dialog.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }
}
