// Stand-in for okio's BufferedSource; hands on to okio's own (little-endian reads where named).
package V6;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;

public final class B_2 implements j {
    public final BufferedSource a;

    public B_2(BufferedSource source) {
        this.a = source;
    }

    @Override
    public InputStream G() {
        return a.inputStream();
    }

    /** Reads a big-endian int. */
    public int readInt() throws IOException {
        return a.readInt();
    }

    /** Reads the given number of bytes. */
    public okio.ByteString i(long byteCount) throws IOException {
        return a.readByteString(byteCount);
    }

    /** Reads a little-endian int. */
    public int a() throws IOException {
        return a.readIntLe();
    }

    /** Reads a little-endian long. */
    public long c() throws IOException {
        return a.readLongLe();
    }

    /** Reads a little-endian short. */
    public short d() throws IOException {
        return a.readShortLe();
    }

    /** Reads this many bytes as UTF-8 text. */
    public String e(int byteCount) throws IOException {
        return a.readUtf8(byteCount);
    }

    public void skip(long byteCount) throws IOException {
        a.skip(byteCount);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return a.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return a.timeout();
    }

    @Override
    public void close() throws IOException {
        a.close();
    }
}
