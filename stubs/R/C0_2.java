// Stands in for androidx's WindowInsetsCompat: it wraps the platform's WindowInsets.
package R;

import android.view.WindowInsets;

public final class C0_2 {
    /** The wrapped insets. */
    public final Impl a;

    public C0_2(WindowInsets insets) {
        a = new Impl(insets);
    }

    /** The platform insets held. */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The mandatory system gesture insets. */
        public J.b_2 l() {
            // Like k(), this calls the API 29 platform method on every level, while androidx's
            // WindowInsetsCompat returns the system window insets below API 29.
            return of(insets.getMandatorySystemGestureInsets());
        }

        /** The system gesture insets. */
        public J.b_2 k() {
            return of(insets.getSystemGestureInsets());
        }

        private static J.b_2 of(android.graphics.Insets insets) {
            return new J.b_2(insets.left, insets.top, insets.right, insets.bottom);
        }

        /** Whether the insets were consumed. */
        public boolean q() {
            return insets.isConsumed();
        }
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }

    /** System window inset, left. */
    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    /** System window inset, top. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    /** System window inset, right. */
    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    /** System window inset, bottom. */
    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    /** A copy with other system window insets. */
    public C0_2 f(int left, int top, int right, int bottom) {
        return new C0_2(a.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
