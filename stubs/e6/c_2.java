// Stand-in for an obfuscated library's set of classes known to have no registered decorators.
package e6;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class c_2 {
    private final Set<Class<?>> classes = Collections.synchronizedSet(new HashSet<>());

    public boolean contains(Class<?> type) {
        return classes.contains(type);
    }

    public boolean add(Class<?> type) {
        return classes.add(type);
    }
}
