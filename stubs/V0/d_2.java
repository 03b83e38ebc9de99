// Stand-in for an image library's strong-cache entry: bitmap, extras and size in bytes.
package V0;

import android.graphics.Bitmap;

import java.util.Map;

public class d_2 {
    public final Bitmap a;
    public final Map<?, ?> b;
    public final int c;

    public d_2(Bitmap a, Map<?, ?> b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
