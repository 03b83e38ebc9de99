// Stand-in for the NIO backport's FileSystem (java8.nio.file.FileSystem): lists directories, closes its connection.
package F3;

import java.io.Closeable;
import java.io.IOException;

public abstract class e_2 implements Closeable {
    /** The entries of a directory. */
    public abstract d_2<q_2> newDirectoryStream(q_2 directory) throws IOException;
}
