// Stands in for androidx's LongSparseArray: q the values, c whether deleted markers remain.
package t;

import java.util.Arrays;

public class h_2 {
    private long[] keys = new long[10];
    public Object[] q = new Object[10];
    private int size;
    public boolean c;

    private void gc() {
        int kept = 0;
        for (int index = 0; index < size; index++) {
            if (q[index] != i_2.a) {
                keys[kept] = keys[index];
                q[kept++] = q[index];
            }
        }
        Arrays.fill(q, kept, size, null);
        size = kept;
        c = false;
    }

    /** The number of entries. */
    public int i() {
        if (c) {
            gc();
        }
        return size;
    }

    /** The value at index. */
    public Object j(int index) {
        if (c) {
            gc();
        }
        return q[index];
    }

    /** The value under key, or null. */
    public Object e(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        return index < 0 || q[index] == i_2.a ? null : q[index];
    }

    /** Puts value under key. */
    public void h(long key, Object value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            q[index] = value;
            return;
        }
        // Compacts whenever deleted markers remain, unlike androidx's LongSparseArray, which first
        // reuses a deleted slot at the insertion point and compacts only when its arrays are full.
        if (c) {
            gc();
            index = Arrays.binarySearch(keys, 0, size, key);
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            q = Arrays.copyOf(q, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(q, index, q, index + 1, size - index);
        keys[index] = key;
        q[index] = value;
        size++;
    }
}
