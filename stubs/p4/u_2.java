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
}
