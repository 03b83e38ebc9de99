// Stand-in for the Kotlin runtime's empty map under the name the code uses.
package p4;

import java.util.Collections;
import java.util.Map;

public final class r_2 {
    private r_2() {
    }

    public static final Map c = Collections.emptyMap();
}
