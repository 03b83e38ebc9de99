// Stand-in for androidx.lifecycle.ViewModelProvider: only its factory type is used.
package androidx.lifecycle;

public class ViewModelProvider {
    /** Creates a model of the given class. */
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass, l0.c_2 extras);
    }
}
