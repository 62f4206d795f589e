/*
 * Holds a room and a phase string, fixed at construction; only the room can be read.
 */
package cyrevan.oliota.adedonha.model;

public class Configuracao {

    private String sala;
    private String fase;

    public Configuracao(String sala, String fase) {
        this.sala = sala;
        this.fase = fase;
    }

    public String getSala() {
        return sala;
    }
}
