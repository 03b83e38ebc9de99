// Stand-in for the FTP client's data-connection input stream under its shrunk name.
package e7;

import java.io.FilterInputStream;
import java.io.InputStream;

public class c_2 extends FilterInputStream {
    public c_2(InputStream in) {
        super(in);
    }
}
