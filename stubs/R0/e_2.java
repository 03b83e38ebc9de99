// Stand-in for an image loader's drawable fetch result.
package R0;

import android.graphics.drawable.Drawable;

public final class e_2 {
    public final Drawable a;
    public final boolean b;
    public final O0.g_2 c;

    public e_2(Drawable drawable, boolean isSampled, O0.g_2 dataSource) {
        this.a = drawable;
        this.b = isSampled;
        this.c = dataSource;
    }
}
