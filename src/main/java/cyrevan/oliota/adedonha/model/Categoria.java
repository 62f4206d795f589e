/*
 * Holds one category: its database id, its name and enabled flag, plus an answer value and points
 * for a round. Only the flag and the points can change after construction, and TempoActivity sums
 * the points into a round total.
 */
package cyrevan.oliota.adedonha.model;

public class Categoria {

    private int mId;
    private String mName;
    /**
     * Mirrors the ativa column: true when the category is enabled for play.
     */
    private boolean mCheck;
    private String mValue;
    private int mPontos;

    public Categoria(int mId, String mName, boolean mCheck, String mValue, int mPontos) {
        this.mId = mId;
        this.mName = mName;
        this.mCheck = mCheck;
        this.mValue = mValue;
        this.mPontos = mPontos;
    }

    public int getmId() {
        return mId;
    }

    public String getmName() {
        return mName;
    }

    public boolean getmCheck() {
        return mCheck;
    }

    public void setmCheck(boolean mCheck) {
        this.mCheck = mCheck;
    }

    public String getmValue() {
        return mValue;
    }

    public int getmPontos() {
        return mPontos;
    }

    public void setmPontos(int mPontos) {
        this.mPontos = mPontos;
    }
}
