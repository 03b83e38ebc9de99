// Stand-in for an image library's memory-cache value: the bitmap and its extras.
package V0;

import android.graphics.Bitmap;

import java.util.Map;

public class b_2 {
    public final Bitmap a;
    public final Map<?, ?> b;

    public b_2(Bitmap a, Map<?, ?> b) {
        this.a = a;
        this.b = b;
    }
}
