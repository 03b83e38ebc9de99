// Stand-in for androidx's SavedStateRegistryOwner: a lifecycle owner whose saved state is restored on ON_CREATE.
package t0;

import android.os.Bundle;

public abstract class d_2 implements androidx.lifecycle.y_2 {
    private final b_2 lifecycle = new b_2();
    public Bundle restoredState;
    public boolean restored;

    @Override
    public b_2 f() {
        return lifecycle;
    }
}
