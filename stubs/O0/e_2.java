// Stand-in for the image loader's BitmapFactory decoder of a source with options.
package O0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public final class e_2 {
    public final z_2 source;
    public final X0.m_2 options;

    public e_2(z_2 source, X0.m_2 options) {
        this.source = source;
        this.options = options;
    }

    public h_2 decode() {
        return (h_2) new app.cache.TaskCallable(6, this).invoke();
    }

    /** Decodes the source into a bitmap of the options' (non-hardware) config. */
    public static Object b(e_2 decoder) throws IOException {
        // There is no sampling or EXIF rotation here, so isSampled is always false; coil's
        // BitmapFactoryDecoder applies both.
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inPreferredConfig = decoder.options.b;
        Bitmap bitmap;
        try (InputStream stream = decoder.source.e().G()) {
            bitmap = BitmapFactory.decodeStream(stream, null, bitmapOptions);
        }
        if (bitmap == null) {
            throw new IllegalStateException("BitmapFactory returned a null bitmap.");
        }
        return new h_2(new BitmapDrawable(decoder.options.a.getResources(), bitmap), false);
    }
}
