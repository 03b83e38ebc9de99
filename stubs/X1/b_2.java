// Stand-in for the FTP client's data-connection output stream under its shrunk name.
package X1;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class b_2 extends FilterOutputStream {
    public b_2(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
