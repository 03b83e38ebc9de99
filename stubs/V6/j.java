// Stand-in for a buffered byte source, under the name the code uses (okio's Source underneath).
package V6;

import java.io.InputStream;

public interface j extends okio.Source {
    /** The source as an InputStream. */
    InputStream G();
}
