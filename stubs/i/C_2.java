// Stand-in for the AppCompat delegate's action-mode state: e2 the context bar, h2 its fade, d2 the mode, k2 the content root.
package i;

import android.view.View;
import android.view.Window;

public class C_2 {
    public Object f2;
    public Window U1;
    public Runnable g2;
    public View e2;
    public R.ViewAnimator h2;
    public Object d2;
    public View k2;
    /** Whether back presses go to the action mode. */
    public boolean backCallbackEnabled;

    /** Updates the back callback to the action mode's presence. */
    public void M() {
        backCallbackEnabled = d2 != null;
    }
}
