// Stand-in for a compiled lambda class that picks its body by kind; kind 1 is a saved-state provider over a store.
package h0;

public final class F_2 {
    public final int kind;
    public final Object target;

    public F_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
