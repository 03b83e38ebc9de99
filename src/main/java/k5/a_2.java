/*
 * Takes a snapshot of a selection: b is a read-only view of the given set, and c is its size at
 * construction.
 */
package k5;

import java.util.Collections;
import java.util.Set;

import me.zhanghai.android.files.file.FileItem;

/** The file list's selection: the selected items and their count. */
public final class a_2 {
    public final Set<FileItem> b;
    public final int c;

    public a_2(Set<FileItem> b) {
        this.b = Collections.unmodifiableSet(b);
        // The size is read only once, and b is a view rather than a copy, so if the caller later
        // changes the set, b and c no longer agree.
        c = b.size();
    }
}
