/*
 * Pairs a view with a ViewController built on that same view, so controller.update() refreshes
 * exactly this view.
 */
package host;

import android.view.View;

/**
 * A view with the controller that keeps it current.
 */
public class ViewHost {
    public final View view;
    public final ViewController controller;

    public ViewHost(View view) {
        this.view = view;
        controller = new ViewController(view);
    }
}
