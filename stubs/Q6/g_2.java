// Stands in for a log helper and the app's activity-start helper.
package Q6;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import h0.y_2;
import me.zhanghai.android.files.R;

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

    /** Starts the activity from the fragment; with no app to handle the intent, says so. */
    public static void y0(y_2 fragment, Intent intent) {
        try {
            fragment.requireContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), R.string.activity_not_found, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
