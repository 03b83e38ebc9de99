// Stands in for androidx's ViewCompat insets and animation calls.
package R;

import android.view.View;

public final class T_2 {
    private T_2() {
    }

    /** The view's own handling of insets (onApplyWindowInsets). */
    public static C0_2 i(View view, C0_2 insets) {
        return new C0_2(view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    /** The view's property animator. */
    public static ViewAnimator a(View view) {
        return new ViewAnimator(view);
    }

    /** Dispatches insets to a view and its children. */
    public static C0_2 b(View view, C0_2 insets) {
        return new C0_2(view.dispatchApplyWindowInsets(insets.toWindowInsets()));
    }
}
