// Stand-in for androidx.core's ShortcutInfoCompat under its shrunk name.
package H;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

public class b_2 {
    public Context a;
    /** The shortcut id. */
    public String b;
    public Intent[] c;
    /** The short label. */
    public CharSequence d;
    public IconCompat e;

    /** The platform shortcut. */
    public ShortcutInfo a() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(a, b).setShortLabel(d).setIntents(c);
        if (e != null) {
            builder.setIcon(e.toIcon());
        }
        return builder.build();
    }
}
