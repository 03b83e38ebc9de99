// Stands in for androidx's LongSparseArray, handing on to the platform's.
package t;

import android.util.LongSparseArray;

public final class h_2 {
    private final LongSparseArray<Object> values = new LongSparseArray<>();

    /** The value under key, or null. */
    public Object e(long key) {
        return values.get(key);
    }

    /** Puts a value under key. */
    public void h(long key, Object value) {
        values.put(key, value);
    }
}
