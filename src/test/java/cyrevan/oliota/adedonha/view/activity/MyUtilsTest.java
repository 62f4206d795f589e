/*
 * Robolectric tests of the MyUtils helpers. The first covers a one-time tutorial that saves its
 * key in MyPrefs once its target is tapped and then does not show again. The second covers the
 * connection check, the foreground-process check and keyboard hiding.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.model.Passo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyUtilsTest {

    /**
     * Looks only at the decor view's direct children, where the tutorial overlay is expected to be
     * added; null means no tutorial is on screen.
     */
    private TapTargetView tutorialNaTela(PrincipalActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return (TapTargetView) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tutorialApareceAteOToqueNoAlvo() {
        PrincipalActivity activity = App.iniciar();
        View alvo = activity.findViewById(R.id.bt_tempo);
        Passo passo = new Passo(alvo, "Contra o tempo", "Comece uma rodada", 40);
        MyUtils.tutorial_unico("tutorial_tempo", activity, activity, passo, true);
        App.idle();
        TapTargetView tutorial = tutorialNaTela(activity);
        assertTrue(tutorial.isVisible());

        int[] noAlvo = new int[2];
        int[] naTela = new int[2];
        alvo.getLocationOnScreen(noAlvo);
        tutorial.getLocationOnScreen(naTela);
        // Converts the target's centre into the overlay's coordinates: the target's screen
        // position, minus the overlay's, plus half the target's size. For example, a target at
        // (100, 300) sized 80x40, with the overlay at (0, 50), gives (140, 270).
        tutorial.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                noAlvo[0] - naTela[0] + alvo.getWidth() / 2, noAlvo[1] - naTela[1] + alvo.getHeight() / 2, 0));
        // The down event is sent before the click so that the click lands at the target's centre.
        tutorial.performClick();
        App.idle();
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("tutorial_tempo", -1));
        assertNull(tutorialNaTela(activity));

        // The value 1 saved under the same key makes a second call show nothing.
        MyUtils.tutorial_unico("tutorial_tempo", activity, activity, passo, true);
        App.idle();
        assertNull(tutorialNaTela(activity));
    }

    @Test
    public void conexaoProcessoETeclado() {
        PrincipalActivity activity = App.iniciar();
        // OnlineTest.conexao with null removes every network; with wifi() a single connected Wi-Fi
        // network is active.
        OnlineTest.conexao(null);
        assertFalse(MyUtils.hasConnection(activity));
        OnlineTest.conexao(OnlineTest.wifi());
        assertTrue(MyUtils.hasConnection(activity));

        ActivityManager.RunningAppProcessInfo processo =
                new ActivityManager.RunningAppProcessInfo("cyrevan.oliota.adedonha", 1, null);
        processo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(processo));
        assertTrue(MyUtils.isAppRunning(activity, "cyrevan.oliota.adedonha"));
        assertFalse(MyUtils.isAppRunning(activity, "outro.app"));
        // Only the importance changes: the same process, now counted as cached, is not running.
        processo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        assertFalse(MyUtils.isAppRunning(activity, "cyrevan.oliota.adedonha"));

        InputMethodManager teclado = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first through the shadow, so hideKeyboard has something to hide.
        teclado.showSoftInput(activity.findViewById(R.id.bt_tempo), 0);
        assertTrue(shadowOf(teclado).isSoftInputVisible());
        MyUtils.hideKeyboard(activity);
        assertFalse(shadowOf(teclado).isSoftInputVisible());
    }
}
