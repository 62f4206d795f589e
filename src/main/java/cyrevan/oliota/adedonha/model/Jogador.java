/*
 * A player identified by a string id, which stays null until setId is called.
 */
package cyrevan.oliota.adedonha.model;

public class Jogador {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
