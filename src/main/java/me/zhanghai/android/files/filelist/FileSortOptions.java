/*
 * Builds a FileItem comparator from three settings: a primary key, its direction, and whether
 * directories come before files.
 */
package me.zhanghai.android.files.filelist;

import java.util.Comparator;

import k5.t_2;
import me.zhanghai.android.files.file.FileItem;

/** How the file list is sorted: by which key, in which order, directories first or not. */
public final class FileSortOptions {
    public enum By {
        NAME,
        TYPE,
        SIZE,
        LAST_MODIFIED
    }

    public final By by;
    public final boolean ascending;
    public final boolean directoriesFirst;

    public FileSortOptions(By by, boolean ascending, boolean directoriesFirst) {
        this.by = by;
        this.ascending = ascending;
        this.directoriesFirst = directoriesFirst;
    }

    public Comparator<FileItem> createComparator() {
        // The comparison ignores case, so "apple" sorts before "Banana" and "A.txt" ties with
        // "a.txt".
        Comparator<FileItem> byName = Comparator.comparing(t_2::d, String.CASE_INSENSITIVE_ORDER);
        Comparator<FileItem> comparator;
        switch (by) {
            case TYPE:
                // Sorts by extension, then by name: "b.PNG" and "a.png" share the key "png" when
                // case is ignored, so "a.png" comes first.
                comparator = Comparator.comparing(t_2::c, String.CASE_INSENSITIVE_ORDER).thenComparing(byName);
                break;
            case SIZE:
                comparator = Comparator.<FileItem>comparingLong(item -> item.getAttributes().size()).thenComparing(byName);
                break;
            case LAST_MODIFIED:
                comparator = Comparator.<FileItem, java.time.Instant>comparing(
                        item -> item.getAttributes().lastModifiedTime().toInstant()).thenComparing(byName);
                break;
            default:
                comparator = byName;
                break;
        }
        // The reversal happens after the name tie-break is attached, so descending order also
        // reverses names within equal keys.
        if (!ascending) {
            comparator = comparator.reversed();
        }
        if (directoriesFirst) {
            // This is added after the reversal, so directories stay first even in descending
            // order: the key is false for a directory, and false sorts before true.
            comparator = Comparator.<FileItem, Boolean>comparing(item -> !item.getAttributes().isDirectory()).thenComparing(comparator);
        }
        return comparator;
    }
}
