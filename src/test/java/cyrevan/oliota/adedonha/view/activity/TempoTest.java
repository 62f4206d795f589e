package cyrevan.oliota.adedonha.view.activity;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.adapter.RodadaOnlineAdapter;
import cyrevan.oliota.adedonha.adapter.TempoAdapter;
import cyrevan.oliota.adedonha.model.Categoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TempoTest {

    private View linha(RecyclerView recyclerView, int posicao, int id) {
        return recyclerView.findViewHolderForAdapterPosition(posicao).itemView.findViewById(id);
    }

    @Test
    public void rodadaContraOTempoPontuaAsRespostas() {
        PrincipalActivity principal = App.iniciar();
        App.clicar(principal.findViewById(R.id.bt_tempo));
        TempoActivity tempo = App.abrir(TempoActivity.class, shadowOf(principal).getNextStartedActivity());
        assertTrue(((TextView) tempo.findViewById(R.id.tv_letra)).getText().toString().matches("Letra: [A-Z]"));
        RecyclerView recyclerView = tempo.recyclerView;
        assertEquals(8, recyclerView.getAdapter().getItemCount());
        assertEquals("Nome", ((TextInputLayout) linha(recyclerView, 0, R.id.ti_value)).getHint());
        assertEquals("Animal", ((TextInputLayout) linha(recyclerView, 1, R.id.ti_value)).getHint());
        ((TextView) linha(recyclerView, 0, R.id.et_value)).setText("Ana");
        ((TextView) linha(recyclerView, 1, R.id.et_value)).setText("Anta");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TempoActivity.TEMPO + 1000));
        assertEquals("Pontuar", tempo.fase);
        assertEquals(View.VISIBLE, linha(recyclerView, 0, R.id.ll_controlls).getVisibility());
        assertFalse(linha(recyclerView, 0, R.id.et_value).isEnabled());
        assertEquals("Ana", ((TextView) linha(recyclerView, 0, R.id.tv_value)).getText().toString());
        assertTrue(((RadioButton) linha(recyclerView, 2, R.id.radio0)).isChecked());
        assertFalse(linha(recyclerView, 2, R.id.radio10).isEnabled());

        linha(recyclerView, 0, R.id.radio10).performClick();
        linha(recyclerView, 1, R.id.radio5).performClick();
        assertEquals("Total: 15", ((TextView) tempo.findViewById(R.id.tv_total)).getText().toString());
    }

    private ArrayList<Categoria> respostas(String... valores) {
        ArrayList<Categoria> lista = new ArrayList<>();
        for (int i = 0; i < valores.length; i++) {
            lista.add(new Categoria(i, "Categoria " + i, true, valores[i], 0));
        }
        return lista;
    }

    private void confere(ArrayList<Categoria> lista, int... pontos) {
        for (int i = 0; i < pontos.length; i++) {
            assertEquals(pontos[i], lista.get(i).getmPontos());
        }
    }

    @Test
    public void duasListasComparamAsRespostas() {
        TempoActivity tempo = Robolectric.buildActivity(TempoActivity.class).setup().get();
        ArrayList<Categoria> minhas = respostas("Maçã", "Bola", "");
        ArrayList<Categoria> outras = respostas("maca", "Bala", "Uva");
        new TempoAdapter(minhas, outras, tempo, "M", true);
        confere(minhas, 5, 10, 0);
        confere(outras, 5, 10, 10);
        assertEquals("Total: 15", ((TextView) tempo.findViewById(R.id.tv_total)).getText().toString());

        OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
        minhas = respostas("Maçã", "Bola", "");
        outras = respostas("maca", "Bala", "Uva");
        new RodadaOnlineAdapter(minhas, outras, online, "M", true);
        confere(minhas, 5, 10, 0);
        confere(outras, 5, 10, 10);
    }
}
