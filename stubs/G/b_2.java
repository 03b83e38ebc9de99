// Stand-in for androidx.core's ContextCompat permission check under its shrunk name.
package G;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
