// Stands in for RecyclerView's LayoutManager: places the adapter's items as children of the RecyclerView.
package s0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class V_2 {
    public RecyclerView recyclerView;

    /** The adapter position of a laid-out child. */
    public static int G(View child) {
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).position;
    }

    /** The adapter's item count. */
    public int B() {
        K_2 adapter = recyclerView == null ? null : recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The laid-out child at an index. */
    public View u(int index) {
        return recyclerView.getChildAt(index);
    }

    /** Asks for a new layout pass. */
    public void p0() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** Lays out the children that fit, from the current anchor. */
    public abstract void layoutChildren();

    /** Moves the content up by dy (down for a negative dy); returns the distance moved. */
    public abstract int scrollVerticallyBy(int dy);
}
