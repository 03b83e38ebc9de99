// Stand-in for the image loader's decode result: the drawable and whether it was sampled.
package O0;

import android.graphics.drawable.Drawable;

public final class h_2 {
    public final Drawable a;
    public final boolean b;

    public h_2(Drawable drawable, boolean isSampled) {
        this.a = drawable;
        this.b = isSampled;
    }
}
