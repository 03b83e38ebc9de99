/*
 * Derives display text from a file item: its name is the last element of its path, and its
 * extension is taken from that name.
 */
package k5;

import me.zhanghai.android.files.file.FileItem;

/** Name and type text of a file item. */
public final class t_2 {
    private t_2() {
    }

    /** The extension of a file's name ("" for directories and names without one). */
    public static String c(FileItem item) {
        String name = d(item);
        int dot = name.lastIndexOf('.');
        // For example, "photo.JPG" gives "JPG" and "a.tar.gz" gives "gz"; ".bashrc" gives ""
        // because the dot is at index 0, and "notes." gives "".
        return item.getAttributes().isDirectory() || dot <= 0 ? "" : name.substring(dot + 1);
    }

    /** The entry's name. */
    public static String d(FileItem item) {
        return item.path.getFileName().toString();
    }
}
