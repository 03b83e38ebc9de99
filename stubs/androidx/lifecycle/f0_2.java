// Stand-in for androidx.lifecycle's ViewModelStoreOwner.
package androidx.lifecycle;

public interface f0_2 {
    ViewModelStore getViewModelStore();
}
