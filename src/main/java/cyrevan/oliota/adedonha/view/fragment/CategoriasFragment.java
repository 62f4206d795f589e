/*
 * Lets the user enable or disable categories. It loads all categories and shows their names in a
 * multiple-choice list, with each row checked from its stored flag. On each tap it copies that
 * row's checked state into the matching Categoria and writes it to the database. Row positions
 * match indices of the loaded list because the names are added in the same order.
 */
package cyrevan.oliota.adedonha.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.bd.BD;
import cyrevan.oliota.adedonha.model.Categoria;

public class CategoriasFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categorias, container, false);
        final BD bd = new BD(getActivity());
        final ArrayList<Categoria> categorias = bd.listAll();
        ArrayList<String> nomes = new ArrayList<>();
        for (Categoria categoria : categorias) {
            nomes.add(categoria.getmName());
        }
        final ListView lv_categorias = (ListView) view.findViewById(R.id.lv_categorias);
        lv_categorias.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, nomes));
        // Runs after setAdapter so the rows exist. Index i is both the row and the category, in id
        // order.
        for (int i = 0; i < categorias.size(); i++) {
            lv_categorias.setItemChecked(i, categorias.get(i).getmCheck());
        }
        lv_categorias.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Categoria categoria = categorias.get(position);
                // Reads the checked state from the list instead of flipping the stored flag, so
                // the object and the database follow what the row shows.
                categoria.setmCheck(lv_categorias.isItemChecked(position));
                bd.update(categoria);
            }
        });
        return view;
    }
}
