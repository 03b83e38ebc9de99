// Stand-in for the NIO backport's Path (java8.nio.file.Path), under the name the code uses.
package F3;

import java.io.File;

public interface q_2 {
    File toFile();
}
