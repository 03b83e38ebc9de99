// Stand-in for the Kotlin runtime's collection-size helper, under the name the code uses.
package p4;

import java.util.Collection;

public final class m_2 {
    private m_2() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int p0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
