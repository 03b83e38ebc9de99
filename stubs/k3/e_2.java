// Stands in for the download engine's utility class under an obfuscated name.
package k3;

import java.io.File;

public class e_2 {
    /** Flags of the engine's log output; none are set. */
    public static int a;

    /** The parent folder of path, or null. */
    public static String d(String path) {
        return path == null ? null : new File(path).getParent();
    }
}
