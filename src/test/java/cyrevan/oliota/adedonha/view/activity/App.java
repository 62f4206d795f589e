package cyrevan.oliota.adedonha.view.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android does, from the manifest's launcher, and finds views by their text. */
class App {

    /**
     * Fails unless the manifest's launcher is PrincipalActivity; setup() then runs create, start
     * and resume and makes the activity visible.
     */
    static PrincipalActivity iniciar() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cyrevan.oliota.adedonha");
        assertEquals(PrincipalActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(PrincipalActivity.class, launcher).setup().get();
    }

    /**
     * The intent must already name tipo, as it would after a real start resolves it.
     */
    static <T extends android.app.Activity> T abrir(Class<T> tipo, Intent intent) {
        assertEquals(tipo.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(tipo, intent).setup().get();
    }

    static void idle() {
        // Runs every main-looper task due within one second of fake time, delayed posts included.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Waits for the drawer to settle: Robolectric draws no frame, so the frame's scroll step is run here. */
    static void assentar(android.support.v4.widget.DrawerLayout drawer) {
        idle();
        drawer.computeScroll();
        idle();
    }

    /** A click, then the wait in which ButterKnife takes clicks again. */
    static void clicar(View view) {
        view.performClick();
        idle();
    }

    /**
     * Depth-first search: returns the first shown TextView whose whole text equals texto, else
     * null; hidden views and partial matches never count.
     */
    static TextView comTexto(View raiz, String texto) {
        if (raiz instanceof TextView && raiz.isShown() && texto.equals(((TextView) raiz).getText().toString())) {
            return (TextView) raiz;
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                TextView achado = comTexto(((ViewGroup) raiz).getChildAt(i), texto);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }
}
