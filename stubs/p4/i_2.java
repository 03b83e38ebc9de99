// Stand-in for the Kotlin runtime's array helpers under the names the code uses.
package p4;

import java.util.Arrays;
import java.util.List;

public final class i_2 {
    private i_2() {
    }

    /** toList: a list of the array's elements. */
    public static List s0(Object[] array) {
        return new java.util.ArrayList<>(Arrays.asList(array));
    }
}
