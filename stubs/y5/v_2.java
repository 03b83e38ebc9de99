// Stand-in for the shrunk base class of output streams that wrap another stream.
package y5;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class v_2 extends FilterOutputStream {
    public v_2(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
