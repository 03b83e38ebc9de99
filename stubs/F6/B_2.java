// Stand-in for okhttp's RequestBody; hands the body on to okhttp when the request is sent.
package F6;

import java.io.IOException;

import okio.BufferedSink;

public abstract class B_2 {
    /** The length in bytes, or -1 when unknown. */
    public abstract long a();

    /** The media type, or null. */
    public abstract u_2 b();

    /** Writes the body to the sink. */
    public abstract void c(V6.i_2 sink) throws IOException;

    /** This body as okhttp's RequestBody. */
    public final okhttp3.RequestBody toRequestBody() {
        return new okhttp3.RequestBody() {
            @Override
            public okhttp3.MediaType contentType() {
                u_2 type = b();
                return type != null ? type.a : null;
            }

            @Override
            public long contentLength() {
                return a();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                c(new V6.i_2(sink));
            }
        };
    }
}
