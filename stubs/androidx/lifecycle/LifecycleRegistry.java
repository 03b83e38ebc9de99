// Stands in for androidx's LifecycleRegistry: the current lifecycle state of an owner.
package androidx.lifecycle;

public final class LifecycleRegistry {
    private p_2 state = p_2.INITIALIZED;

    /** The current state. */
    public p_2 C() {
        return state;
    }

    public void setCurrentState(p_2 state) {
        this.state = state;
    }
}
