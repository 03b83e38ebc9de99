// Stand-in for androidx.lifecycle's ViewModel helpers, under the names the code uses.
package androidx.lifecycle;

public final class W_2 {
    private W_2() {
    }

    /** The owner's view-model store. */
    public static ViewModelStore f(f0_2 owner) {
        return owner.getViewModelStore();
    }
}
