// Stand-in for the AndroidX view-compat helpers, under an obfuscated name.
package R;

import android.view.View;

public final class T_2 {
    private T_2() {
    }

    /** The view's property animator. */
    public static ViewAnimator a(View view) {
        return new ViewAnimator(view);
    }
}
