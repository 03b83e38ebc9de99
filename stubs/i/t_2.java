// Stand-in for the AppCompat context-bar fade listener: at the end the bar hides and the fade is dropped.
package i;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.ftpserver.core.Delegate;

public class t_2 extends AnimatorListenerAdapter {
    private final Delegate owner;

    public t_2(int kind, Delegate owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        C_2 delegate = (C_2) owner.getExtra();
        delegate.e2.setAlpha(1f);
        delegate.e2.setVisibility(View.GONE);
        if (delegate.h2 != null) {
            delegate.h2.f(null);
            delegate.h2 = null;
        }
    }
}
