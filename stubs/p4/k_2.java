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

    /**
     * joinToString: the elements' strings between prefix and postfix, split by the separator. A
     * parameter whose bit is set in defaults (1 separator, 2 prefix, 4 postfix, 32 transform) takes
     * its default: ", ", "", "" and String.valueOf.
     */
    public static String x0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        StringBuilder builder = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
        boolean first = true;
        for (Object element : iterable) {
            if (!first) {
                builder.append((defaults & 1) != 0 ? ", " : separator);
            }
            first = false;
            builder.append((defaults & 32) != 0 || transform == null ? String.valueOf(element)
                    : (CharSequence) transform.invoke(element));
        }
        return builder.append((defaults & 4) != 0 ? "" : postfix).toString();
    }
}
