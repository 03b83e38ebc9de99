// Stand-in for the Kotlin runtime's null-check and equality intrinsics, under the name the code uses (message first).
package D4;

public final class l_2 {
    private l_2() {
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws when a value that must not be null is null. */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws when the named expression's value is null. */
    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws when the named non-null parameter is null. */
    public static void e(String parameter, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    /** Throws for a late-initialised property read before it was set. */
    public static void h(String property) {
        // Kotlin throws UninitializedPropertyAccessException with this message; this stub throws
        // IllegalStateException instead.
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
