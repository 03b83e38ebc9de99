// Stand-in for an obfuscated library's decorator registry, by class.
package h6;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    private final Map<Class<?>, h_2> registrations = new HashMap<>();

    /** The registrations of a class; empty when it has none. */
    public synchronized h_2 a(Class<?> type) {
        return registrations.computeIfAbsent(type, key -> new h_2());
    }

    /** Registers a decorator for a class. */
    public synchronized void b(Class<?> type, g_2 registration) {
        a(type).a.add(registration);
    }
}
