/*
 * Checks the small static helpers in AndroidFtpUtils. They cover bitmap byte counts and
 * hardware-config handling, size resolution for FIT and FILL, merging the colour-mode delta
 * between two Configurations, list formatting, clearing an Intent's new-document flag, and pinning
 * a shortcut through the platform ShortcutManager that Robolectric provides.
 */
package ftp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidFtpUtilsTest {
    @Test
    public void bitmapAndSizeHelpers() {
        Bitmap bitmap = Bitmap.createBitmap(4, 5, Bitmap.Config.ARGB_8888);
        // 4 × 5 = 20 pixels at 4 bytes each under ARGB_8888 gives 80.
        assertEquals(80, AndroidFtpUtils.getBitmapByteCount(bitmap));
        assertTrue(AndroidFtpUtils.isHardwareConfig(Bitmap.Config.HARDWARE));
        assertFalse(AndroidFtpUtils.isHardwareConfig(Bitmap.Config.ARGB_8888));
        // Only HARDWARE is mapped, to ARGB_8888; any other config such as RGB_565 is returned
        // unchanged.
        assertEquals(Bitmap.Config.ARGB_8888, AndroidFtpUtils.toNonHardwareConfig(Bitmap.Config.HARDWARE));
        assertEquals(Bitmap.Config.RGB_565, AndroidFtpUtils.toNonHardwareConfig(Bitmap.Config.RGB_565));
        assertEquals(7f, AndroidFtpUtils.resolveFloatSize(new Y0.a_2(7), Y0.g_2.FIT), 0f);
        assertEquals(Float.MIN_VALUE, AndroidFtpUtils.resolveFloatSize(new k3.a_2(), Y0.g_2.FILL), 0f);
        assertEquals(Integer.MAX_VALUE, AndroidFtpUtils.resolveIntSize(new k3.a_2(), Y0.g_2.FIT));
        bitmap.recycle();
        // A recycled bitmap can no longer report its size, so the helper throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AndroidFtpUtils.getBitmapByteCount(bitmap));
    }

    @Test
    public void platformWrappers() {
        Context context = RuntimeEnvironment.getApplication();
        Configuration old = new Configuration();
        Configuration changed = new Configuration();
        Configuration delta = new Configuration();
        // Both values carry 4 in the HDR field and differ only in the wide-gamut bits (1 against
        // 2). The delta therefore receives only the new gamut value 2.
        old.colorMode = 1 | 4;
        changed.colorMode = 2 | 4;
        delta.colorMode = 0;
        AndroidFtpUtils.mergeColorMode(old, changed, delta);
        assertEquals(2, delta.colorMode);

        // Three items are joined with commas and a final "and" before the last one.
        assertEquals("a, b, and c", AndroidFtpUtils.formatList(new ArrayList<>(Arrays.asList("a", "b", "c"))));
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only FLAG_ACTIVITY_NEW_DOCUMENT is cleared; FLAG_ACTIVITY_NEW_TASK stays set.
        AndroidFtpUtils.clearNewDocumentFlag(intent);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());

        ShortcutInfoCompat shortcut = new ShortcutInfoCompat();
        // The shortcut's fields are set directly rather than through a builder.
        shortcut.mContext = context;
        shortcut.mId = "home";
        shortcut.mIntents = new Intent[] {new Intent(Intent.ACTION_VIEW)};
        shortcut.mLabel = "Home";
        AndroidFtpUtils.requestPinShortcut(context, shortcut);
        // The pin request lands in the ShortcutManager's pinned list, where the shortcut is found
        // by its id.
        assertEquals("home", context.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getId());
    }
}
