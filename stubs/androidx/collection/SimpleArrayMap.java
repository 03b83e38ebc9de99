// Stand-in for androidx.collection's SimpleArrayMap.
package androidx.collection;

import java.util.ArrayList;
import java.util.Objects;

public class SimpleArrayMap {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;

    public SimpleArrayMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /** The index of key, or -1. */
    public int indexOfKey(Object key) {
        // Keys are kept in insertion order and found by a linear scan, where androidx sorts them
        // by hash code and gives a negative value that is not always -1 for a missing key.
        for (int index = 0; index < keys.size(); index++) {
            if (Objects.equals(keys.get(index), key)) {
                return index;
            }
        }
        return -1;
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? values.get(index) : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }
}
