/*
 * Forwards available, close, the three read forms, reset and skip to the wrapped stream without
 * changing them. Byte counts, the -1 at end of stream and any exception come straight from that
 * stream. Subclasses can override single calls and still reach the source through the protected
 * delegate field.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that hands every call on to the stream it wraps.
 */
public class BaseStream extends InputStream {
    protected final InputStream delegate;

    public BaseStream(InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public int read() throws IOException {
        return delegate.read();
    }

    @Override
    public int read(byte[] b) throws IOException {
        return delegate.read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return delegate.read(b, off, len);
    }

    @Override
    public void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }
}
