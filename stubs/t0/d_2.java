// Stand-in for androidx's SavedStateRegistryOwner: a lifecycle owner whose saved state is restored once it is created.
package t0;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Declares no saved-state registry, unlike androidx's SavedStateRegistryOwner.
 */
public abstract class d_2 implements androidx.lifecycle.y_2 {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry();
    public boolean restored;

    @Override
    public LifecycleRegistry f() {
        return lifecycle;
    }
}
