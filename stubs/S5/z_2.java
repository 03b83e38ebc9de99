// Stands in for the file list's back-press callback: while files are selected, back clears the selection.
package S5;

import me.zhanghai.android.files.filelist.FileListFragment;

public final class z_2 extends c.s_2 {
    private final FileListFragment fragment;

    public z_2(FileListFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.getViewModel().clearSelection();
    }
}
