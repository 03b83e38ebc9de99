// Stands in for a list adapter base: RecyclerView's Adapter change notifications (inserted, removed, changed) and item comparison for diffs.
package me.zhanghai.android.files.provider.root;

import androidx.recyclerview.widget.RecyclerView;

public abstract class t_2 extends RecyclerView.Adapter {
    /** Items [start, start + count) were removed. */
    public void f(int start, int count) {
        notifyDataSetChanged();
    }

    /** Items [start, start + count) were inserted. */
    public void k(int start, int count) {
        notifyDataSetChanged();
    }

    /** Items [start, start + count) changed. */
    public void changed(int start, int count) {
        notifyDataSetChanged();
    }

    /** Whether two items stand for the same entry; equality unless a subclass knows better. */
    public boolean isItemTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    /** Whether an entry shows the same contents. */
    public boolean isContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
