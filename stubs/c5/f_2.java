// Stand-in for the Kotlin runtime's collection helpers under the names the code uses.
package c5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** An unmodifiable copy of the list. */
    public static List i0(ArrayList list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
