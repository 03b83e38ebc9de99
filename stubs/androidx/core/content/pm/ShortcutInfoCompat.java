// Stand-in for androidx.core's ShortcutInfoCompat.
package androidx.core.content.pm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

public class ShortcutInfoCompat {
    public Context mContext;
    /** The shortcut id. */
    public String mId;
    public Intent[] mIntents;
    /** The short label. */
    public CharSequence mLabel;
    public IconCompat mIcon;

    /** The platform shortcut. */
    public ShortcutInfo toShortcutInfo() {
        // Copies only the id, short label, intents and icon, where androidx also copies the long
        // label, categories, rank and its other fields.
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(mContext, mId).setShortLabel(mLabel).setIntents(mIntents);
        if (mIcon != null) {
            builder.setIcon(mIcon.toIcon());
        }
        return builder.build();
    }
}
