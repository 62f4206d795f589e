/*
 * Robolectric tests of the online room screen. The main screen's online button opens it only when
 * there is a network. The first opening creates a numeric room id that later openings reuse, an
 * invite link opens the room it names, and the room buttons log what they do. The static network
 * helpers here are shared with MyUtilsTest.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import cyrevan.oliota.adedonha.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    /**
     * Sets the active network and the Wi-Fi slot to the given info and clears the mobile slot, so
     * null means no network at all.
     */
    static void conexao(NetworkInfo rede) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(rede);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, rede);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    /**
     * A connected Wi-Fi network that reports itself as available.
     */
    static NetworkInfo wifi() {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    }

    /**
     * Sets no network itself, so it depends on whatever network state the shadow already holds
     * when the button is clicked.
     */
    private OnlineActivity abrirOnline() {
        PrincipalActivity principal = App.iniciar();
        App.clicar(principal.findViewById(R.id.bt_online));
        return App.abrir(OnlineActivity.class, shadowOf(principal).getNextStartedActivity());
    }

    /**
     * Matches whole messages logged under the RodadaOnline tag, so the doubled spaces in the
     * expected texts must stay as they are.
     */
    private boolean logou(String mensagem) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RodadaOnline")) {
            if (item.msg.equals(mensagem)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void botaoOnlineSoAbreComInternet() {
        PrincipalActivity principal = App.iniciar();
        conexao(null);
        App.clicar(principal.findViewById(R.id.bt_online));
        assertEquals("Você não está conectado a internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(principal).getNextStartedActivity());

        conexao(wifi());
        App.clicar(principal.findViewById(R.id.bt_online));
        assertEquals(OnlineActivity.class.getName(),
                shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void primeiraAberturaCriaASalaEListaAsRespostas() {
        OnlineActivity online = abrirOnline();
        String id = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.oliotec.adedonha", Context.MODE_PRIVATE).getString("meu_id", "");
        // The id is kept under meu_id in the com.oliotec.adedonha preferences, not in MyPrefs.
        assertTrue(id.matches("\\d+"));
        assertEquals("ID da sua sala: " + id, online.tv_convidar.getText().toString());
        // A second opening must show the same id, so the id is read back rather than made again.
        assertEquals("ID da sua sala: " + id, abrirOnline().tv_convidar.getText().toString());

        RecyclerView recyclerView = (RecyclerView) online.findViewById(R.id.recycler_view);
        // There is one answer row per category, 8 in all, and the answer field is open for typing.
        assertEquals(8, recyclerView.getAdapter().getItemCount());
        assertTrue(recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_value).isEnabled());
    }

    @Test
    public void linkDeConviteAbreASala() {
        Intent convite = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.game-rooms.example/sala/4242"));
        convite.setPackage("cyrevan.oliota.adedonha");
        convite.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(convite, 0).getComponentInfo().getComponentName());
        App.abrir(OnlineActivity.class, convite);
        assertTrue(logou("convidado para a sala  4242"));
    }

    @Test
    public void botoesDaSala() {
        OnlineActivity online = abrirOnline();
        App.clicar(online.findViewById(R.id.bt_start));
        assertTrue(logou("entrando na miha sala " + online.meu_id));
        ((EditText) online.findViewById(R.id.et_sala)).setText("777");
        App.clicar(online.findViewById(R.id.bt_sala));
        assertTrue(logou("buscando   a sala  777"));
        App.clicar(online.findViewById(R.id.fab));
        // The fab is expected to show this text somewhere in the window.
        assertNotNull(App.comTexto(online.getWindow().getDecorView(), "Replace with your own action"));
    }
}
