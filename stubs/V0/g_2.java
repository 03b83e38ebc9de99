// Stand-in for an image library's strong memory cache interface, under an obfuscated name.
package V0;

import android.graphics.Bitmap;

import java.util.Map;

public interface g_2 {
    void d(a_2 key, Bitmap bitmap, Map<?, ?> extras);

    b_2 r(a_2 key);

    void j(int level);
}
