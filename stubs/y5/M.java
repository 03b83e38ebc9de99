// Stand-in for the NIO backport's directory listing helper (Files.list into a list).
package y5;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class M {
    private M() {
    }

    /** The entries of the directory, read through its file system and closed. */
    public static List<F3.q_2> p(F3.q_2 directory) throws IOException {
        ArrayList<F3.q_2> entries = new ArrayList<>();
        try (F3.d_2<F3.q_2> stream = directory.getFileSystem().newDirectoryStream(directory)) {
            for (F3.q_2 entry : stream) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
