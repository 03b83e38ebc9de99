// Stands in for Kotlin's shared empty list.
package p4;

import java.util.Collections;
import java.util.List;

public final class q_2 {
    public static final List c = Collections.emptyList();

    private q_2() {
    }
}
