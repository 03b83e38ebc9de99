// Stand-in for the NIO backport's DirectoryStream (java8.nio.file.DirectoryStream), under the name the code uses.
package F3;

import java.io.Closeable;

public interface d_2<T> extends Closeable, Iterable<T> {
}
