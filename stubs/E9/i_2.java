// Stand-in for an image library's weak memory cache: bitmaps held by weak references.
package E9;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class i_2 {
    private final Map<V0.a_2, WeakReference<Bitmap>> entries = new HashMap<>();

    public synchronized void f(V0.a_2 key, Bitmap bitmap, Map<?, ?> extras, int size) {
        entries.put(key, new WeakReference<>(bitmap));
    }
}
