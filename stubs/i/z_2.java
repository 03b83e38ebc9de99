// Stand-in for an obfuscated function adapter: calling it runs the callback.
package i;

import callbacks.IndexedCallback;

public class z_2 implements C4.l_2 {
    private final IndexedCallback callback;

    public z_2(int kind, IndexedCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object h(Object argument) {
        callback.run();
        return null;
    }
}
