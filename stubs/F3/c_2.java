// Stand-in for the NIO backport's DirectoryStream.Filter, under the name the code uses.
package F3;

import java.io.IOException;

public interface c_2<T> {
    boolean accept(T entry) throws IOException;
}
