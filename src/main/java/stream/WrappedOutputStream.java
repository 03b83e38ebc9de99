/*
 * Passes single-byte writes, array writes, flush and close straight to the given stream with no
 * buffering, so bytes arrive in call order. The inherited write(byte[]) goes through the
 * three-argument write. The kind given at construction is kept as a public field for callers.
 */
package stream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes every write on to the wrapped stream (kind 1). Closing it closes the wrapped stream.
 */
public class WrappedOutputStream extends OutputStream {
    private final OutputStream out;
    public final int kind;

    public WrappedOutputStream(OutputStream out, int kind) {
        this.out = out;
        this.kind = kind;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
