/*
 * Holds the file list sorted by the current options. replaceList sorts a copy and hands it to e,
 * and getItemCount and onBindView read e's secondary list; each row is a plain TextView showing
 * the entry's name.
 */
package k5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.net.TaggedWrapper;
import me.zhanghai.android.files.file.FileItem;
import me.zhanghai.android.files.filelist.FileSortOptions;
import me.zhanghai.android.files.provider.root.t_2;

/** The file list's adapter: one row per entry, in the sort options' order. */
public final class z_2 extends t_2 {
    /** The shown list, which reports its changes to this adapter. */
    public final TaggedWrapper e = new TaggedWrapper(this);
    /**
     * This is read on each replaceList call, so new options take effect only at the next
     * replaceList.
     */
    public FileSortOptions o;

    public z_2(FileSortOptions sortOptions) {
        o = sortOptions;
    }

    /** Shows items, sorted. */
    public void replaceList(List<FileItem> items) {
        // A copy is sorted so that the caller's list keeps its original order.
        ArrayList<FileItem> sorted = new ArrayList<>(items);
        sorted.sort(o.createComparator());
        e.updateFileList(sorted);
    }

    @Override
    public int getItemCount() {
        return ((List) e.secondary).size();
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    @Override
    public void onBindView(View view, int position) {
        // Directories are shown with a trailing slash, for example "Music/".
        FileItem item = (FileItem) ((List) e.secondary).get(position);
        ((TextView) view).setText(k5.t_2.d(item) + (item.getAttributes().isDirectory() ? "/" : ""));
    }

    @Override
    public boolean isItemTheSame(Object oldItem, Object newItem) {
        // Items match by path alone, so an entry whose attributes changed still counts as the same
        // row.
        return ((FileItem) oldItem).path.equals(((FileItem) newItem).path);
    }
}
