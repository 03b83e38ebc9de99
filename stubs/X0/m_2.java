// Stand-in for an image loader's request options: context, config, size, scale, RGB_565 allowance, parameters.
package X0;

import android.content.Context;
import android.graphics.Bitmap;

public class m_2 {
    public final Context a;
    public final Bitmap.Config b;
    public final Y0.h_2 d;
    public final Y0.g_2 e;
    public final boolean g;
    public final n_2 l;

    /** The defaults for a context: ARGB_8888 at the original size, fitted, no parameters. */
    public m_2(Context context) {
        this(context, Bitmap.Config.ARGB_8888, Y0.h_2.c, Y0.g_2.FIT, false, new n_2(java.util.Collections.emptyMap()));
    }

    public m_2(Context context, Bitmap.Config config, Y0.h_2 size, Y0.g_2 scale, boolean allowRgb565,
            n_2 parameters) {
        this.a = context;
        this.b = config;
        this.d = size;
        this.e = scale;
        this.g = allowRgb565;
        this.l = parameters;
    }
}
