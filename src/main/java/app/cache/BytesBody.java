/*
 * Wraps a fixed okio ByteString as an OkHttp request body whose content length is the byte count
 * and whose write copies those bytes to the sink.
 */
package app.cache;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.ByteString;

public final class BytesBody extends RequestBody {
    public final ByteString body;

    public BytesBody(ByteString body) {
        this.body = body;
    }

    @Override
    public final long contentLength() {
        return body.size();
    }

    @Override
    public final MediaType contentType() {
        // No media type is declared, so this body itself supplies no Content-Type.
        return null;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.write(body);
    }
}
