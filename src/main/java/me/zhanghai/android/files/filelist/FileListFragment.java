package me.zhanghai.android.files.filelist;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import h0.y_2;
import me.zhanghai.android.files.R;
import me.zhanghai.android.files.file.FileItem;

/** Lists a directory's entries. */
public class FileListFragment extends y_2 {
    private final FileListViewModel viewModel = new FileListViewModel();
    /** The entries listed last. */
    private final List<FileItem> items = new ArrayList<>();

    public FileListViewModel o0() {
        return viewModel;
    }

    /** Handles an item of the selection menu: select every listed entry, or none. */
    public void s0(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_select_all) {
            viewModel.select(items);
        } else if (id == R.id.action_clear_selection) {
            viewModel.clearSelection();
        }
    }
}
