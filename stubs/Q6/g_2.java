// Stands in for a log helper; hands on to android.util.Log.
package Q6;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    /** Logs a warning from source. */
    public static void G0(Object source, String message, Object... arguments) {
        Log.w(source.getClass().getSimpleName(), String.format(message, arguments));
    }

    /** Logs at priority from source, with the error's stack trace when there is one. */
    public static void k0(int priority, Object source, Throwable error, String message, Object... arguments) {
        String text = String.format(message, arguments);
        Log.println(priority, source.getClass().getSimpleName(),
                error == null ? text : text + "\n" + Log.getStackTraceString(error));
    }
}
