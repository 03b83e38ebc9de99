// Stands in for androidx's SavedStateRegistry, over its implementation.
package t7;

public final class d_2 {
    public final u0.a_2 impl;

    public d_2(u0.a_2 impl) {
        this.impl = impl;
    }
}
