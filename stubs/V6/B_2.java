// Stand-in for okio's BufferedSource; hands on to okio's own.
package V6;

import java.io.Closeable;
import java.io.IOException;

public final class B_2 implements Closeable {
    public final okio.BufferedSource a;

    public B_2(okio.BufferedSource source) {
        this.a = source;
    }

    /** Reads a big-endian int. */
    public int readInt() throws IOException {
        return a.readInt();
    }

    /** Reads the given number of bytes. */
    public k_2 i(long byteCount) throws IOException {
        return new k_2(a.readByteString(byteCount));
    }

    @Override
    public void close() throws IOException {
        a.close();
    }
}
