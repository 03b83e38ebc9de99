// Stand-in for an obfuscated function adapter: calling it runs the callback.
package i;

import callbacks.IndexedCallback;

public class z_2 implements kotlin.jvm.functions.Function1 {
    private final IndexedCallback callback;

    public z_2(int kind, IndexedCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object argument) {
        callback.run();
        return null;
    }
}
