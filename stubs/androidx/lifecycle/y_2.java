// Stand-in for androidx.lifecycle's LifecycleOwner: f() gives its lifecycle.
package androidx.lifecycle;

public interface y_2 {
    t0.b_2 f();
}
