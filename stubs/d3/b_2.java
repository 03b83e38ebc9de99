// Stand-in for an obfuscated download component holder: b() the task store.
package d3;

import app.download.store.HandlerTaskStore;
import app.download.store.TaskStore;

public class b_2 {
    public static final b_2 a = new b_2();
    private TaskStore store;

    /** The task store, created on first use. */
    public synchronized TaskStore b() {
        if (store == null) {
            store = new HandlerTaskStore();
        }
        return store;
    }

    /** The network thread count. */
    public int c() {
        return k3.c_2.a.e;
    }

    /** The id generator. */
    public Class<?> d() {
        return e0.f_2.class;
    }
}
