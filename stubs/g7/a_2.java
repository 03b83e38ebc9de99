// Stand-in for the Kotlin runtime's collection builders under their shrunk names.
package g7;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    /** setOf: a read-only set of the elements, in their order. */
    public static Set o0(Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(elements)));
    }
}
