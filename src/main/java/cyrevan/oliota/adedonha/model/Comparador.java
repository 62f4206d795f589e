/*
 * Pairs a list of answer strings with a Letra. Both are set after construction, so each starts as
 * null.
 */
package cyrevan.oliota.adedonha.model;

import java.util.ArrayList;

public class Comparador {

    private ArrayList<String> valores;
    private Letra letra;

    public ArrayList<String> getValores() {
        return valores;
    }

    public void setValores(ArrayList<String> valores) {
        this.valores = valores;
    }

    public void setLetra(Letra letra) {
        this.letra = letra;
    }
}
