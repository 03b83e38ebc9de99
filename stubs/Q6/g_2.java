// Stand-in for an obfuscated log helper; hands on to android.util.Log.
package Q6;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    /** Logs at priority, tagged by the caller's class. */
    public static void k0(int priority, Object who, Throwable error, String message, Object... args) {
        String text = String.format(message, args);
        Log.println(priority, who.getClass().getSimpleName(),
                error == null ? text : text + "\n" + Log.getStackTraceString(error));
    }

    /** Logs a warning. */
    public static void G0(Object who, String message, Object... args) {
        k0(Log.WARN, who, null, message, args);
    }
}
