/*
 * Keeps the selection in selection as an a_2 snapshot. Each change builds a new set and stores a
 * new a_2, and the old one is never altered.
 */
package me.zhanghai.android.files.filelist;

import java.util.Collection;
import java.util.LinkedHashSet;

import androidx.lifecycle.H_2;
import k5.a_2;
import me.zhanghai.android.files.file.FileItem;

/** The file list's state that outlives its views: the selection. */
public final class FileListViewModel {
    /** The selection, a k5.a_2. */
    public final H_2 selection = new H_2();

    public FileListViewModel() {
        selection.C(new a_2(new LinkedHashSet<>()));
    }

    public void select(Collection<FileItem> items) {
        // Starts from the current selection. The LinkedHashSet keeps the order in which items were
        // first selected, and it drops items that are equal by both path and attributes.
        LinkedHashSet<FileItem> selected = new LinkedHashSet<>(((a_2) selection.getValue()).b);
        selected.addAll(items);
        selection.C(new a_2(selected));
    }

    public void clearSelection() {
        selection.C(new a_2(new LinkedHashSet<>()));
    }
}
