// Stand-in for the Kotlin runtime's exception and map helpers and okhttp's header checks, under the names the code uses.
package p4;

public final class u_2 {
    private u_2() {
    }

    /** addSuppressed: records the second throwable as suppressed by the first. */
    public static void g(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    /** Refuses an empty header name or one with a character outside '!'..'~'. */
    public static void O(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%02x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** Refuses a header value with a character other than tab or ' '..'~'. */
    public static void P(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%02x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** Adds a header whose name and value were already checked. */
    public static void p(F6.q_2 headers, String name, String value) {
        headers.a.addUnsafeNonAscii(name, value);
    }

    /** toMutableMap: a modifiable copy keeping the order. */
    public static Object A0(java.util.Map map) {
        return new java.util.LinkedHashMap<>(map);
    }

    /** toMap: a map of the pairs' firsts to their seconds, later pairs winning. */
    public static Object y0(java.util.ArrayList pairs) {
        if (pairs.isEmpty()) {
            return r_2.c;
        }
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(a0(pairs.size()));
        for (Object pair : pairs) {
            map.put(((o4.e_2) pair).c, ((o4.e_2) pair).d);
        }
        return map;
    }

    /** mapCapacity: a hash map capacity that holds the expected size without rehashing. */
    public static int a0(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
