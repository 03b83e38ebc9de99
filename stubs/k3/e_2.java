// Stand-in for an obfuscated download path helper class.
package k3;

import java.io.File;

public final class e_2 {
    private e_2() {
    }

    /** The parent folder of path, or null. */
    public static String d(String path) {
        return path == null ? null : new File(path).getParent();
    }
}
