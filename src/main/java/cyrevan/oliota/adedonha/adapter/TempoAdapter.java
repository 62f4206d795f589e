/*
 * Fills a RecyclerView with one row per category for the timed round screen. Each row takes a
 * typed answer and, in the "Pontuar" phase, a choice of 0, 5 or 10 points. Typed answers are kept
 * by row position in the static mEditTextValues list, which each row's text watcher writes and
 * binding reads back, so they outlive any one adapter instance. Points live on the Categoria
 * objects, and after each change to the first list the host TempoActivity's total method receives
 * the whole list. With a second category list, the constructor pre-scores rows by comparing
 * normalized answers.
 */
package cyrevan.oliota.adedonha.adapter;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cyrevan.oliota.adedonha.R;
import cyrevan.oliota.adedonha.model.Categoria;
import cyrevan.oliota.adedonha.view.activity.TempoActivity;

public class TempoAdapter extends RecyclerView.Adapter<TempoAdapter.MyViewHolder> {

    /**
     * Shared by every instance of this adapter and holds one typed answer per row position. It is
     * replaced only when a constructor gets novaRodada true or when the setter is called.
     */
    public static List<String> mEditTextValues = new ArrayList<>();
    public static List<String> mEditTextValues2 = new ArrayList<>();
    String letra = "";
    /**
     * Row whose answer field most recently gained focus; the focus listener updates it.
     */
    int atual = 0;
    private ArrayList<Categoria> lista;
    private ArrayList<Categoria> lista2;
    /**
     * Per-row flag that becomes true once a score is set by a click or by comparador_simples. From
     * then on, binding shows the stored points instead of the default.
     */
    private ArrayList<Boolean> verificado;
    private Context context;

    /**
     * A new round starts with an empty answer store, and an empty store gets one empty answer per
     * category. Otherwise earlier answers are kept as they are, so they must cover every category
     * or binding fails at get(position).
     */
    public TempoAdapter(ArrayList<Categoria> categorias, Context c, String letra, boolean novaRodada) {
        lista = categorias;
        context = c;
        if (novaRodada)
            mEditTextValues = new ArrayList<>();
        if (mEditTextValues.size() == 0) {
            for (int i = 0; i < categorias.size(); i++) {
                mEditTextValues.add("");
            }
        }
        verificado = new ArrayList<>();
        for (int i = 0; i < categorias.size(); i++) {
            verificado.add(false);
        }
        this.letra = letra;
    }

    /**
     * The context must be a TempoActivity, and categorias2 needs at least as many entries as
     * categorias because both lists are read by the same index.
     */
    public TempoAdapter(ArrayList<Categoria> categorias, ArrayList<Categoria> categorias2, Context c, String letra, boolean novaRodada) {
        lista = categorias;
        lista2 = categorias2;
        context = c;
        if (novaRodada)
            mEditTextValues = new ArrayList<>();
        if (mEditTextValues.size() == 0) {
            for (int i = 0; i < categorias.size(); i++) {
                mEditTextValues.add("");
                mEditTextValues2.add("");
            }
        }
        this.letra = letra;
        for (int i = 0; i < categorias.size(); i++) {
            // Matching answers after limpar score 5 on both sides and differing ones score 10. An
            // empty answer then sets its own side to 0. The activity's total is recomputed after
            // each change to the first list. Example: "Café" and "cafe" both normalize to "cafe",
            // so each side gets 5; "Gato" against "" leaves 10 on the first side and 0 on the
            // second.
            if (limpar(lista.get(i).getmValue()).equalsIgnoreCase(limpar(lista2.get(i).getmValue()))) {
                lista.get(i).setmPontos(5);
                lista2.get(i).setmPontos(5);
                ((TempoActivity) c).total(lista);
            } else {
                lista.get(i).setmPontos(10);
                lista2.get(i).setmPontos(10);
                ((TempoActivity) c).total(lista);
            }
            if (categorias.get(i).getmValue().equalsIgnoreCase("")) {
                lista.get(i).setmPontos(0);
                ((TempoActivity) c).total(lista);
            }
            if (categorias2.get(i).getmValue().equalsIgnoreCase("")) {
                lista2.get(i).setmPontos(0);
            }
        }
        verificado = new ArrayList<>();
        for (int i = 0; i < categorias.size(); i++) {
            verificado.add(false);
        }
    }

    public static List<String> getmEditTextValues() {
        return mEditTextValues;
    }

    public static void setmEditTextValues(List<String> mEditTextValues) {
        TempoAdapter.mEditTextValues = mEditTextValues;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_online_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // setText below fires the watcher, which writes to the slot named by the tag, so the tag
        // must be set first. Otherwise a recycled holder would store this row's text under its
        // previous position.
        holder.et_value.setTag(position);
        holder.et_value.setText(mEditTextValues.get(position));
        holder.tv_value.setText(lista.get(position).getmValue());
        if (lista2 != null) {
            holder.ti_value2.setVisibility(View.VISIBLE);
            holder.et_value2.setText(lista2.get(position).getmValue());
            // Marks the row as scored, so whenever a second list is present the switch below shows
            // the stored points.
            comparador_simples(position, holder.bt_0, holder.bt_5, holder.bt_10);
        } else {
            holder.ti_value2.setVisibility(View.GONE);
        }
        holder.ti_value.setHint(lista.get(position).getmName());
        holder.bt_0.setTag(position);
        holder.bt_5.setTag(position);
        holder.bt_10.setTag(position);
        // An empty answer can only be given 0 points.
        if (lista.get(position).getmValue().equals("")) {
            holder.bt_5.setEnabled(false);
            holder.bt_10.setEnabled(false);
        } else {
            holder.bt_5.setEnabled(true);
            holder.bt_10.setEnabled(true);
        }
        holder.radio_group.setTag(position);
        if (verificado.get(position)) {
            // Values other than 0, 5 or 10 match no case and leave the buttons as they were.
            switch (lista.get(position).getmPontos()) {
                case 0:
                    holder.bt_0.setChecked(true);
                    holder.bt_5.setChecked(false);
                    holder.bt_10.setChecked(false);
                    break;
                case 5:
                    holder.bt_0.setChecked(false);
                    holder.bt_5.setChecked(true);
                    holder.bt_10.setChecked(false);
                    break;

                case 10:
                    holder.bt_0.setChecked(false);
                    holder.bt_5.setChecked(false);
                    holder.bt_10.setChecked(true);
                    break;
            }
        } else {
            // An unscored row with an answer has no button checked, so a score must be picked
            // explicitly; an unscored empty row defaults to 0.
            if (holder.et_value.getText().toString().equals("")) {
                holder.bt_0.setChecked(true);
                holder.bt_5.setChecked(false);
                holder.bt_10.setChecked(false);
            } else {
                holder.radio_group.clearCheck();
            }
        }
        // Each listener takes the row from the button's tag, not the captured position, so it
        // stays correct after rebinding. It stores the points, marks the row as scored and passes
        // the whole list to the activity's total.
        holder.bt_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton bt = (RadioButton) view;
                int pos = Integer.parseInt(bt.getTag().toString());
                lista.get(pos).setmPontos(0);
                verificado.set(pos, true);
                ((TempoActivity) context).total(lista);
            }
        });
        holder.bt_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton bt = (RadioButton) view;
                int pos = Integer.parseInt(bt.getTag().toString());
                lista.get(pos).setmPontos(5);
                verificado.set(pos, true);
                ((TempoActivity) context).total(lista);
            }
        });
        holder.bt_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton bt = (RadioButton) view;
                int pos = Integer.parseInt(bt.getTag().toString());
                lista.get(pos).setmPontos(10);
                verificado.set(pos, true);
                ((TempoActivity) context).total(lista);
            }
        });
        // In the "Pontuar" phase the score controls are shown and the answer is locked; in every
        // other phase the answer is editable and the controls are hidden.
        if (((TempoActivity) context).fase.equals("Pontuar")) {
            holder.ll_controlls.setVisibility(View.VISIBLE);
            holder.et_value.setEnabled(false);
        } else {
            holder.et_value.setEnabled(true);
            holder.ll_controlls.setVisibility(View.GONE);
        }


        holder.et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                EditText et = (EditText) view;
                if (b) {
                    atual = Integer.valueOf(et.getTag().toString());
                }
            }
        });

    }

    /**
     * Checks the buttons by the constructor's rules: equal answers after limpar give 5, different
     * answers 10, and an empty first answer 0. It marks the row as scored without touching the
     * stored points or the total.
     */
    private void comparador_simples(int position, RadioButton bt_0, RadioButton bt_5, RadioButton bt_10) {
        if (limpar(lista.get(position).getmValue()).equalsIgnoreCase(limpar(lista2.get(position).getmValue()))) {
            bt_0.setChecked(false);
            bt_5.setChecked(true);
            bt_10.setChecked(false);
        } else {
            bt_0.setChecked(false);
            bt_5.setChecked(false);
            bt_10.setChecked(true);
        }
        if (lista.get(position).getmValue().equalsIgnoreCase("")) {
            bt_0.setChecked(true);
            bt_5.setChecked(false);
            bt_10.setChecked(false);
        }
        verificado.set(position, true);
    }

    /**
     * Lower-cases the answer, maps the listed accented vowels and ç to plain letters, drops
     * apostrophes and trims, so that small spelling differences compare equal. Example: "São João"
     * becomes "sao joao". Accents outside the list, such as ü, remain.
     */
    private String limpar(String s) {
        s = s.toLowerCase();
        s = s.replace("á", "a");
        s = s.replace("à", "a");
        s = s.replace("â", "a");
        s = s.replace("ã", "a");
        s = s.replace("é", "e");
        s = s.replace("è", "e");
        s = s.replace("ê", "e");
        s = s.replace("í", "i");
        s = s.replace("ì", "i");
        s = s.replace("î", "i");
        s = s.replace("ó", "o");
        s = s.replace("ò", "o");
        s = s.replace("ô", "o");
        s = s.replace("õ", "o");
        s = s.replace("ú", "u");
        s = s.replace("ù", "u");
        s = s.replace("û", "u");
        s = s.replace("ç", "c");
        s = s.replace("'", "");
        s = s.trim();
        return s;
    }


    @Override
    public int getItemCount() {
        return lista.size();
    }

    public ArrayList<Categoria> getLista() {
        return lista;
    }

    /**
     * Returns new Categoria objects that keep id, name, check flag and points but use the typed
     * answers from mEditTextValues as values; lista is not modified. mEditTextValues must have an
     * entry for every row of lista.
     */
    public ArrayList<Categoria> copyLista() {
        ArrayList<Categoria> copia = new ArrayList<>();
        for (int i = 0; i < getLista().size(); i++) {
            copia.add(new Categoria(getLista().get(i).getmId(), getLista().get(i).getmName(), getLista().get(i).getmCheck(), mEditTextValues.get(i), getLista().get(i).getmPontos()));
        }
        return copia;
    }

    /**
     * Swapping the list leaves mEditTextValues and verificado at their old sizes, though binding
     * indexes them by the same positions.
     */
    public void setLista(ArrayList<Categoria> lista) {
        this.lista = lista;
    }

    /**
     * Holds one row's views, found once when the row layout is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout ll_value;

        TextInputLayout ti_value;
        TextInputLayout ti_value2;
        public LinearLayout ll_controlls;
        RadioButton bt_0;
        RadioButton bt_5;
        RadioButton bt_10;
        public RadioGroup radio_group;
        public EditText et_value;
        public EditText et_value2;
        public TextView tv_value;
        public TextView tv_value2;


        public MyViewHolder(View view) {
            super(view);
            ll_value = (LinearLayout) view.findViewById(R.id.ll_value);
            ti_value = (TextInputLayout) view.findViewById(R.id.ti_value);
            ti_value2 = (TextInputLayout) view.findViewById(R.id.ti_value2);
            ll_controlls = (LinearLayout) view.findViewById(R.id.ll_controlls);
            radio_group = (RadioGroup) view.findViewById(R.id.radio_group);
            bt_0 = (RadioButton) view.findViewById(R.id.radio0);
            bt_5 = (RadioButton) view.findViewById(R.id.radio5);
            bt_10 = (RadioButton) view.findViewById(R.id.radio10);
            et_value = (EditText) view.findViewById(R.id.et_value);
            et_value2 = (EditText) view.findViewById(R.id.et_value2);
            tv_value = (TextView) view.findViewById(R.id.tv_value);
            // Stores each edit in the shared answer list under the row's tagged position. Before
            // the first bind there is no tag, so those edits are skipped.
            et_value.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (et_value.getTag() != null)
                        mEditTextValues.set((Integer) et_value.getTag(), charSequence.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void afterTextChanged(Editable edit) {

                }
            });
        }
    }
}
