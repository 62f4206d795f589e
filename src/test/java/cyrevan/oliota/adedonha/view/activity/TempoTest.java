/*
 * Robolectric tests of the timed round and of the scoring done by TempoAdapter and
 * RodadaOnlineAdapter. In the first test, answers are typed and the clock runs past the round's
 * time, so the phase turns to Pontuar. Points are then picked per row, and the picks must survive
 * RecyclerView reusing row holders. The second test scores two answer lists directly, with no
 * round played.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

    /**
     * Throws a NullPointerException when the row has no laid-out holder, which is why the tests
     * scroll rows into view first.
     */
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
        // Rows 5 to 7 are off screen at first, so the list is scrolled to the end to reach them.
        rolar(recyclerView, 50);
        for (int i = 5; i < 8; i++) {
            ((TextView) linha(recyclerView, i, R.id.et_value)).setText("Arara");
        }
        rolar(recyclerView, -50);
        ((TextView) linha(recyclerView, 0, R.id.et_value)).setText("Ana");
        ((TextView) linha(recyclerView, 1, R.id.et_value)).setText("Anta");

        // Runs the main looper past the round's TEMPO milliseconds plus one second of margin, so
        // the timer ends the round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TempoActivity.TEMPO + 1000));
        assertEquals("Pontuar", tempo.fase);
        assertEquals(View.VISIBLE, linha(recyclerView, 0, R.id.ll_controlls).getVisibility());
        assertFalse(linha(recyclerView, 0, R.id.et_value).isEnabled());
        assertEquals("Ana", ((TextView) linha(recyclerView, 0, R.id.tv_value)).getText().toString());
        // The empty answer in row 2 is preset to 0, with the 10 choice disabled.
        assertTrue(((RadioButton) linha(recyclerView, 2, R.id.radio0)).isChecked());
        assertFalse(linha(recyclerView, 2, R.id.radio10).isEnabled());

        linha(recyclerView, 0, R.id.radio10).performClick();
        linha(recyclerView, 1, R.id.radio5).performClick();
        // 10 for Nome plus 5 for Animal gives the total of 15.
        assertEquals("Total: 15", ((TextView) tempo.findViewById(R.id.tv_total)).getText().toString());

        // the rows below get the holders of the rows above: no stale score, 5 and 10 enabled
        rolar(recyclerView, 50);
        for (int i = 5; i < 8; i++) {
            assertEquals(-1, ((RadioGroup) linha(recyclerView, i, R.id.radio_group)).getCheckedRadioButtonId());
            assertTrue(linha(recyclerView, i, R.id.radio10).isEnabled());
        }
        rolar(recyclerView, -50);
        // Scrolling back rebinds rows 0 and 1, and the picks made earlier come back.
        assertTrue(((RadioButton) linha(recyclerView, 0, R.id.radio10)).isChecked());
        assertTrue(((RadioButton) linha(recyclerView, 1, R.id.radio5)).isChecked());
    }

    /** Scrolls to the end (passo > 0) or the top with no view cache, so rows coming in get the holders of rows going out. */
    private void rolar(RecyclerView recyclerView, int passo) {
        recyclerView.setItemViewCacheSize(0);
        // The sign of passo sets the direction; the list moves 50 pixels per step until it cannot
        // move further that way.
        while (recyclerView.canScrollVertically(passo)) {
            recyclerView.scrollBy(0, passo);
        }
    }

    /**
     * Builds enabled categories named Categoria 0, Categoria 1 and so on, with the given answers
     * and 0 points, each id matching its position.
     */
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
        // The constructor scores both lists at once and writes the total to the activity; the
        // adapter is not attached to any list.
        new TempoAdapter(minhas, outras, tempo, "M", true);
        // Maçã and maca are scored as equal and get 5 each, while Bola and Bala differ and get 10
        // each. The empty answer gets 0, and Uva, alone in its row, gets 10. The total 5 + 10 + 0
        // = 15 is the first list's.
        confere(minhas, 5, 10, 0);
        confere(outras, 5, 10, 10);
        assertEquals("Total: 15", ((TextView) tempo.findViewById(R.id.tv_total)).getText().toString());

        OnlineActivity online = Robolectric.buildActivity(OnlineActivity.class).setup().get();
        // Set to the scoring phase before the adapter is built and bound.
        online.fase = "Pontuar";
        minhas = respostas("", "", "", "", "Água", "Maçã", "Bola");
        outras = respostas("Uva", "", "", "", "água", "maca", "Bala");
        RodadaOnlineAdapter adapter = new RodadaOnlineAdapter(minhas, outras, online, "M", true);
        // The same rules apply here: Água and água are scored as equal, 5 each.
        confere(minhas, 0, 0, 0, 0, 5, 5, 10);
        confere(outras, 10, 0, 0, 0, 5, 5, 10);
        RecyclerView recyclerView = (RecyclerView) online.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        App.idle();
        rolar(recyclerView, 50);
        assertTrue(((RadioButton) linha(recyclerView, 6, R.id.radio10)).isChecked());
        assertTrue(linha(recyclerView, 6, R.id.radio5).isEnabled());
        // Lowering row 6 from 10 to 5 must update the category and survive scrolling away and
        // back.
        linha(recyclerView, 6, R.id.radio5).performClick();
        rolar(recyclerView, -50);
        rolar(recyclerView, 50);
        assertTrue(((RadioButton) linha(recyclerView, 6, R.id.radio5)).isChecked());
        assertEquals(5, minhas.get(6).getmPontos());
    }
}
