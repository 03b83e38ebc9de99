// Stands in for androidx's SavedStateRegistry implementation: providers by key and the state restored for them.
package u0;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.p_2;
import androidx.lifecycle.y_2;

public final class a_2 {
    public final y_2 a;
    /** Guards d. */
    public final Object c = new Object();
    /** Saved-state providers (t0.c_2) by key. */
    public final Map d = new LinkedHashMap();
    /** Attached to the owner. */
    public boolean e;
    /** Restored state not yet consumed. */
    public Bundle f;
    /** Restored already. */
    public boolean g;
    /** Saving state is still allowed. */
    public boolean h = true;

    public a_2(y_2 owner) {
        a = owner;
    }

    /** Attaches to the owner, which must not have been created yet. */
    public void a() {
        if (a.f().C() != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // A second attach passes and no lifecycle observer is added here, unlike androidx, which
        // throws on reattach.
        e = true;
    }
}
