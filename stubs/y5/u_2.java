// Stand-in for the shrunk base class of input streams that wrap another stream.
package y5;

import java.io.FilterInputStream;
import java.io.InputStream;

public class u_2 extends FilterInputStream {
    public u_2(InputStream in) {
        super(in);
    }
}
