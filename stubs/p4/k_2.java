// Stand-in for the Kotlin runtime's collection helpers, under the names the code uses.
package p4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    /** toList: a new list of the elements, in iteration order. */
    public static List I0(Iterable iterable) {
        ArrayList list = new ArrayList();
        q0(iterable, list);
        return list;
    }

    /** addAll: adds every element of the iterable to the collection. */
    public static boolean q0(Iterable iterable, Collection destination) {
        boolean changed = false;
        for (Object element : iterable) {
            changed |= destination.add(element);
        }
        return changed;
    }

    /** plus: a new list of the first collection's elements followed by the second's. */
    public static List A0(Collection first, Iterable second) {
        ArrayList list = new ArrayList(first);
        q0(second, list);
        return list;
    }
}
