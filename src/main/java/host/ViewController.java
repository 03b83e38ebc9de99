/*
 * Holds one view, and on update() asks it for a new layout pass and then a redraw.
 */
package host;

import android.view.View;

/**
 * Keeps a view current: update() lays it out and draws it again.
 */
public class ViewController {
    private final View view;

    public ViewController(View view) {
        this.view = view;
    }

    public void update() {
        view.requestLayout();
        view.invalidate();
    }
}
