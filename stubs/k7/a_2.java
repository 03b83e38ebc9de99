// Stand-in for the path helpers of the resource file system, under the names the code uses.
package k7;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    /** A file as a path. */
    public static V6.y_2 k(File file) {
        return new V6.y_2(okio.Path.get(file));
    }

    /** Keeps resource entries: class files are not resources. */
    public static boolean h(V6.y_2 path) {
        return !path.path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
