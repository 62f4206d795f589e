/*
 * Robolectric tests of the categories page. Its checked list mirrors the enabled categories in the
 * database, and tapping a row switches that category off or back on in the database.
 */
package cyrevan.oliota.adedonha.view.activity;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.bd.BD;
import cyrevan.oliota.adedonha.model.Categoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CategoriasTest {

    /**
     * Moves the pager to the second page and runs the main looper, so the page's list is created
     * and laid out before it is read.
     */
    private ListView paginaCategorias(PrincipalActivity activity) {
        activity.viewPager.setCurrentItem(1);
        App.idle();
        return (ListView) activity.findViewById(R.id.lv_categorias);
    }

    private ArrayList<String> nomesAtivos(PrincipalActivity activity) {
        ArrayList<String> nomes = new ArrayList<>();
        for (Categoria categoria : new BD(activity).listAllEnabled()) {
            nomes.add(categoria.getmName());
        }
        return nomes;
    }

    @Test
    public void bancoNovoTemTodasAsCategoriasAtivas() {
        PrincipalActivity activity = App.iniciar();
        ListView lista = paginaCategorias(activity);
        ArrayList<Categoria> ativas = new BD(activity).listAllEnabled();
        // A new database starts with 8 categories, each enabled, with an empty answer and 0
        // points.
        assertEquals(8, ativas.size());
        assertEquals(ativas.size(), lista.getCount());
        for (int i = 0; i < ativas.size(); i++) {
            assertTrue(lista.isItemChecked(i));
            assertEquals(ativas.get(i).getmName(), lista.getItemAtPosition(i));
            assertEquals("", ativas.get(i).getmValue());
            assertEquals(0, ativas.get(i).getmPontos());
        }
    }

    @Test
    public void tocarNaCategoriaDesligaEReliga() {
        PrincipalActivity activity = App.iniciar();
        ListView lista = paginaCategorias(activity);
        // Row 1 is Animal, the second category.
        lista.performItemClick(lista.getChildAt(1), 1, lista.getItemIdAtPosition(1));
        assertFalse(lista.isItemChecked(1));
        assertFalse(nomesAtivos(activity).contains("Animal"));
        assertEquals(7, nomesAtivos(activity).size());

        lista.performItemClick(lista.getChildAt(1), 1, lista.getItemIdAtPosition(1));
        assertTrue(lista.isItemChecked(1));
        // Re-enabling puts Animal back at index 1, so the enabled list keeps the category order
        // rather than the order in which rows were switched.
        assertEquals("Animal", nomesAtivos(activity).get(1));
    }
}
