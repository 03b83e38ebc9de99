// Stand-in for a zip central-directory entry: its path (a) and local header offset (h).
package W6;

import java.util.ArrayList;

public final class h_2 {
    public final V6.y_2 a;
    public final boolean isDirectory;
    public final int method;
    public final long compressedSize;
    public final long size;
    public final long h;
    public final ArrayList<V6.y_2> children = new ArrayList<>();

    public h_2(V6.y_2 path, boolean isDirectory, int method, long compressedSize, long size, long offset) {
        this.a = path;
        this.isDirectory = isDirectory;
        this.method = method;
        this.compressedSize = compressedSize;
        this.size = size;
        this.h = offset;
    }
}
