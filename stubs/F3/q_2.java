// Stand-in for the maker's java.nio-like Path interface.
package F3;

import java.io.File;

public interface q_2 {
    File toFile();

    /** The file system the path belongs to. */
    e_2 getFileSystem();
}
