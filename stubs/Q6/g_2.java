// Stands in for a log helper.
package Q6;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    /** Logs a warning from source. */
    public static void G0(Object source, String message, Object... arguments) {
        Log.w(source.getClass().getSimpleName(), String.format(message, arguments));
    }
}
