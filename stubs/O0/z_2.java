// Stand-in for the image loader's image source: a file whose bytes are read through a buffered source.
package O0;

import java.io.File;
import java.io.IOException;

public final class z_2 {
    public final File file;

    public z_2(File file) {
        this.file = file;
    }

    /** A new buffered source over the file. */
    public V6.j e() throws IOException {
        // This opens a new source on each call, while coil's file ImageSource hands back the same
        // one every time.
        return g7.a_2.e(okio.Okio.source(file));
    }
}
