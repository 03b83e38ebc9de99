// Stand-in for the NIO backport's Paths (java8.nio.file.Paths): a path from a URI.
package F3;

import java.net.URI;

import me.zhanghai.android.files.provider.linux.LinuxPath;

public final class u_2 {
    private u_2() {
    }

    /** The path a file: URI names; other schemes have no provider here. */
    public static q_2 a(URI uri) {
        if (!"file".equals(uri.getScheme())) {
            // An unknown scheme gives IllegalArgumentException here, where java.nio throws
            // FileSystemNotFoundException.
            throw new IllegalArgumentException("Provider \"" + uri.getScheme() + "\" not installed");
        }
        return new LinuxPath(uri.getPath());
    }
}
