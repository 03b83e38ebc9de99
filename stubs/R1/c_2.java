// Stand-in for an obfuscated counting input stream: c is the number of bytes read or skipped.
package R1;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class c_2 extends FilterInputStream {
    public long c;

    public c_2(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int value = in.read();
        if (value >= 0) {
            c++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int count = in.read(buffer, off, len);
        if (count > 0) {
            c += count;
        }
        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = in.skip(n);
        c += skipped;
        return skipped;
    }
}
