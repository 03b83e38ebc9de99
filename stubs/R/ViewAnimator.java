// Stand-in for the AndroidX view property animator; hands on to the platform's.
package R;

import android.animation.Animator;
import android.view.View;

public class ViewAnimator {
    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    /** Animates the alpha to value. */
    public ViewAnimator a(float value) {
        view.animate().alpha(value);
        return this;
    }

    public ViewAnimator f(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }

    /** Cancels the animation. */
    public void b() {
        view.animate().cancel();
    }
}
