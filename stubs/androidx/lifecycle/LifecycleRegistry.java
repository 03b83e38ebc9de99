// Stands in for androidx's LifecycleRegistry: the current lifecycle state of an owner.
package androidx.lifecycle;

public final class LifecycleRegistry {
    private p_2 state = p_2.INITIALIZED;
    private final java.util.ArrayList<t0.a_2> observers = new java.util.ArrayList<>();

    /** addObserver: the observer hears of each later state. */
    public void d(t0.a_2 observer) {
        // Unlike androidx, a new observer is not brought up to the current state.
        observers.add(observer);
    }

    /** The current state. */
    public p_2 C() {
        return state;
    }

    public void setCurrentState(p_2 state) {
        this.state = state;
        for (t0.a_2 observer : new java.util.ArrayList<>(observers)) {
            observer.onStateChanged(this, state);
        }
    }
}
