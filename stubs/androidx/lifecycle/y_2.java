// Stands in for androidx's LifecycleOwner.
package androidx.lifecycle;

public interface y_2 {
    LifecycleRegistry f();
}
