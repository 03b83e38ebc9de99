// Stands in for a list adapter base: RecyclerView's Adapter with item comparison for diffs.
package me.zhanghai.android.files.provider.root;

import androidx.recyclerview.widget.RecyclerView;

public abstract class t_2 extends RecyclerView.Adapter {
    /** Whether two items stand for the same entry; equality unless a subclass knows better. */
    public boolean isItemTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    /** Whether an entry shows the same contents. */
    public boolean isContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
