/*
 * Static accessors for members that first appeared in Android API 26: the configuration color mode
 * and the RGBA_F16 and HARDWARE bitmap configs. They exist only on API 26 and later, so callers
 * must check the platform version before calling any of them.
 */
package compat;

import android.content.res.Configuration;
import android.graphics.Bitmap;

/**
 * Platform members of API 26.
 */
public final class CompatApi {
    private CompatApi() {
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }
}
