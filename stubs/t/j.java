// Stand-in for the AndroidX simple array map, under an obfuscated name.
package t;

import java.util.ArrayList;
import java.util.Objects;

public class j {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;

    public j(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /** The index of key, or -1. */
    public int d(Object key) {
        for (int index = 0; index < keys.size(); index++) {
            if (Objects.equals(keys.get(index), key)) {
                return index;
            }
        }
        return -1;
    }

    public Object i(int index) {
        return values.get(index);
    }

    public Object g(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object get(Object key) {
        int index = d(key);
        return index >= 0 ? values.get(index) : null;
    }

    public Object put(Object key, Object value) {
        int index = d(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object remove(Object key) {
        int index = d(key);
        return index >= 0 ? g(index) : null;
    }
}
