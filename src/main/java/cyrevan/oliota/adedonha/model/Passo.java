/*
 * Describes one step as a view to show, a title, a text and an integer size. All four are fixed at
 * construction and exposed only through getters.
 */
package cyrevan.oliota.adedonha.model;

import android.view.View;

public class Passo {

    private View view;
    private String title;
    private String text;
    private int size;

    public Passo(View view, String title, String text, int size) {
        this.view = view;
        this.title = title;
        this.text = text;
        this.size = size;
    }

    public View getView() {
        return view;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getSize() {
        return size;
    }
}
