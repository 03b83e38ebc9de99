package me.zhanghai.android.files.filelist;

import java.util.Collection;
import java.util.LinkedHashSet;

import androidx.lifecycle.H_2;
import k5.a_2;
import me.zhanghai.android.files.file.FileItem;

/** The file list's state that outlives its views: the selection. */
public final class FileListViewModel {
    /** The selection, a k5.a_2. */
    public final H_2 h = new H_2();

    public FileListViewModel() {
        h.C(new a_2(new LinkedHashSet<>()));
    }

    public void select(Collection<FileItem> items) {
        LinkedHashSet<FileItem> selection = new LinkedHashSet<>(((a_2) h.getValue()).b);
        selection.addAll(items);
        h.C(new a_2(selection));
    }

    public void clearSelection() {
        h.C(new a_2(new LinkedHashSet<>()));
    }
}
