// Stand-in for okio's source and buffer helpers under the names the code uses.
package g7;

import java.io.InputStream;

public final class a_2 {
    private a_2() {
    }

    /** A source reading the stream. */
    public static okio.Source u0(InputStream stream) {
        return okio.Okio.source(stream);
    }

    /** A buffered source over the source. */
    public static V6.B_2 e(okio.Source source) {
        return new V6.B_2(okio.Okio.buffer(source));
    }
}
