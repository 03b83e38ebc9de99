/*
 * Two operations a view host offers: swipe-dismissing a view, and hiding.
 */
package swipe;

import android.view.View;

/**
 * Actions a view offers: swipe it away, or hide it.
 */
public interface ViewAction {
    /** Returns whether the view was dismissed. */
    boolean swipeDismiss(View view);

    void hide();
}
