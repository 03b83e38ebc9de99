// Stand-in for the AndroidX window-insets wrapper, under an obfuscated name.
package R;

import android.graphics.Insets;
import android.view.WindowInsets;

public class C0_2 {
    public final Impl a;

    public C0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    /** The platform insets, by kind. */
    public static class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The mandatory system gesture insets. */
        public J.b_2 l() {
            return of(insets.getMandatorySystemGestureInsets());
        }

        /** The system gesture insets. */
        public J.b_2 k() {
            return of(insets.getSystemGestureInsets());
        }

        private static J.b_2 of(Insets insets) {
            return new J.b_2(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
