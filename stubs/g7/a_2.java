// Stand-in for okio's source and buffer helpers, and LiveData's requireValue, under the names the code uses.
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

    /** requireValue: the current value of the live data, which must be set. */
    public static Object Q(Object liveData) {
        Object value = ((androidx.lifecycle.F_2) liveData).getValue();
        if (value == null) {
            throw new IllegalStateException("LiveData value is null");
        }
        return value;
    }
}
