// Stand-in for an obfuscated class under androidx.appcompat.widget; here the decorator binder:
// the skip set (d), the registry (a), the proxy delegate (g) and the bindings per closeable.
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class I1_2 {
    public Object a = new h6.i_2();
    public Object d = new e6.c_2();
    public Object g = new t7.d_2();
    private final Map<AutoCloseable, i6.b_2[]> bindings =
            Collections.synchronizedMap(new IdentityHashMap<>());

    /** The decorators bound to the closeable, or null. */
    public i6.b_2[] a(AutoCloseable closeable) {
        return bindings.get(closeable);
    }

    /** Binds decorators to the closeable. */
    public void b(AutoCloseable closeable, i6.b_2[] decorators) {
        bindings.put(closeable, decorators);
    }
}
