// Stand-in for a file system; hands on to okio's FileSystem.
package V6;

import java.io.IOException;

import okio.FileSystem;

public class n_2 {
    public static final n_2 SYSTEM = new n_2(FileSystem.SYSTEM);

    public final FileSystem fileSystem;

    public n_2(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** Opens the file read-only. */
    public t_2 y(y_2 file) throws IOException {
        return new t_2(fileSystem.openReadOnly(file.path));
    }
}
