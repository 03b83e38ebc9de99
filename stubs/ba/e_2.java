// Stand-in for an obfuscated logging library's logger factory; hands on to java.util.logging.
package ba;

import java.util.logging.Logger;

public final class e_2 {
    private e_2() {
    }

    /** The logger named after the class. */
    public static c_2 b(Class<?> type) {
        return new c_2(Logger.getLogger(type.getName()));
    }
}
