// Stand-in for a lifecycle observer of a saved-state owner (kind 0): marks the owner restored when it is created.
package t0;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.p_2;

public final class a_2 {
    public final int kind;
    public final d_2 owner;

    public a_2(int kind, androidx.lifecycle.y_2 owner) {
        this.kind = kind;
        this.owner = (d_2) owner;
    }

    public void onStateChanged(LifecycleRegistry lifecycle, p_2 state) {
        if (state == p_2.CREATED) {
            owner.restored = true;
        }
    }
}
