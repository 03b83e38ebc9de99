// Stand-in for the AndroidX LRU cache, under an obfuscated name: g the lock, b the maximum size, c the size.
package s0;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class v0_2 {
    public final Object g = new e0.b_2();
    public int b;
    public int c;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);

    /**
     * A zero or negative maximum is accepted here, unlike androidx's LruCache, which throws
     * IllegalArgumentException.
     */
    public v0_2(int maxSize) {
        b = maxSize;
    }

    /** The size of an entry. */
    protected int m(Object key, Object value) {
        return 1;
    }

    /** Called after an entry was evicted. */
    protected void n(Object key, Object old) {
    }

    /**
     * A miss gives null without calling create or counting hits and misses, unlike androidx's
     * LruCache.
     */
    public final Object g(Object key) {
        synchronized (g) {
            return map.get(key);
        }
    }

    public final Object k(Object key, Object value) {
        Object previous;
        synchronized (g) {
            c += m(key, value);
            previous = map.put(key, value);
            if (previous != null) {
                c -= m(key, previous);
            }
        }
        o(b);
        return previous;
    }

    public final Object l(Object key) {
        synchronized (g) {
            Object previous = map.remove(key);
            if (previous != null) {
                c -= m(key, previous);
            }
            return previous;
        }
    }

    /** Evicts the eldest entries until the size is at most maxSize; -1 evicts all. */
    public void o(int maxSize) {
        while (true) {
            Map.Entry<Object, Object> eldest;
            synchronized (g) {
                if (c <= maxSize || map.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();
                eldest = iterator.next();
                iterator.remove();
                c -= m(eldest.getKey(), eldest.getValue());
            }
            n(eldest.getKey(), eldest.getValue());
        }
    }
}
