/*
 * Groups the state of a two-player game: one configuration, two players and two comparators. Every
 * field starts null and is filled through setters. The configuration and the players can be read
 * back, while the comparators have setters only.
 */
package cyrevan.oliota.adedonha.model;

public class Online {

    private Configuracao configuracao;
    private Jogador jogador1;
    private Jogador jogador2;
    private Comparador comparador1;
    private Comparador comparador2;

    public Configuracao getConfiguracao() {
        return configuracao;
    }

    public void setConfiguracao(Configuracao configuracao) {
        this.configuracao = configuracao;
    }

    public Jogador getJogador1() {
        return jogador1;
    }

    public void setJogador1(Jogador jogador1) {
        this.jogador1 = jogador1;
    }

    public Jogador getJogador2() {
        return jogador2;
    }

    public void setJogador2(Jogador jogador2) {
        this.jogador2 = jogador2;
    }

    public void setComparador1(Comparador comparador1) {
        this.comparador1 = comparador1;
    }

    public void setComparador2(Comparador comparador2) {
        this.comparador2 = comparador2;
    }
}
