/*
 * Wraps a single letter string that is fixed when the object is built.
 */
package cyrevan.oliota.adedonha.model;

public class Letra {

    private String letra;

    public Letra(String letra) {
        this.letra = letra;
    }
}
