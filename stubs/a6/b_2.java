// Stand-in for an obfuscated library class that the code uses in several roles; here a log entry
// (its text and the Throwable d), the binder context (x), androidx.lifecycle's ViewModelProvider
// implementation (gets or creates a model in a store), the action-mode callback wrapper
// (q the callback, x the context, y the wrapped menus), and Kyber's symmetric primitives (q, y).
package a6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class b_2 {
    public Object d;
    public Object x;
    /** Kyber's hash G (q) and XOF J (y); the action-mode callback (q) and its wrapped menus (y). */
    public Object q;
    public Object y;
    private final String message;
    private ViewModelStore store;
    private ViewModelProvider.Factory factory;
    private l0.c_2 extras;

    /** A log entry: its text, and the Throwable that goes with it, or null. */
    public b_2(String message, Throwable d) {
        this.message = message;
        this.d = d;
    }

    /** A binder context whose x is the binder. */
    public b_2(Object x) {
        this.message = null;
        this.x = x;
    }

    /** An action-mode callback wrapper: the callback and its context. */
    public b_2(android.view.ActionMode.Callback q, android.content.Context x) {
        this.message = null;
        this.q = q;
        this.x = x;
        this.y = new androidx.collection.SimpleArrayMap(0);
    }

    /** The framework action mode for the support action mode. */
    public android.view.ActionMode w(Y5.a_2 mode) {
        // Returns the mode itself, where appcompat's callback wrapper looks up or creates a
        // SupportActionModeWrapper for it.
        return mode;
    }

    @Override
    public String toString() {
        return message != null ? message : super.toString();
    }

    /** A model provider over the store, creating models with the factory and extras. */
    public b_2(ViewModelStore store, ViewModelProvider.Factory factory, l0.c_2 extras) {
        this.message = null;
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** Returns the model kept under key when it is of the class, else creates and keeps one. */
    public Object F(kotlin.reflect.KClass modelClass, String key) {
        Class<? extends ViewModel> type = (Class<? extends ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        ViewModel existing = store.get(key);
        // An existing model of the class is returned without the onRequery call androidx makes
        // when the factory is an OnRequeryFactory.
        if (type.isInstance(existing)) {
            return existing;
        }
        ViewModel created = factory.create(type, extras);
        store.put(key, created);
        return created;
    }

    /** Kyber's symmetric primitives: q is the hash G, y the XOF J. */
    public b_2(Object q, Object y) {
        this.message = null;
        this.q = q;
        this.y = y;
    }
}
