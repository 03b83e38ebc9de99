/*
 * Static helper that returns the LayoutInflater for a given context.
 */
package contexts;

import android.content.Context;
import android.view.LayoutInflater;

/** Context helpers. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
