/*
 * Static null guards that throw NullPointerException: one puts the parameter's name in the
 * message, the other gives no message.
 */
package checks;

/**
 * Null checks of arguments and values.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
