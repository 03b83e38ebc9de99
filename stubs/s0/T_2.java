// Stands in for RecyclerView's ViewBoundsCheck callback: parent and child edges along one axis (0 horizontal, 1 vertical).
package s0;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class T_2 {
    public final int axis;
    public final RecyclerView.LayoutManager layoutManager;

    public T_2(int axis, RecyclerView.LayoutManager layoutManager) {
        this.axis = axis;
        this.layoutManager = layoutManager;
    }

    /** Parent start, after padding. */
    public int getParentStart() {
        return axis == 0 ? layoutManager.recyclerView.getPaddingLeft() : layoutManager.recyclerView.getPaddingTop();
    }

    /** Parent end, before padding. */
    public int getParentEnd() {
        return axis == 0 ? layoutManager.recyclerView.getWidth() - layoutManager.recyclerView.getPaddingRight()
                : layoutManager.recyclerView.getHeight() - layoutManager.recyclerView.getPaddingBottom();
    }

    /** Child start, margin included. */
    public int getChildStart(View child) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Starts from the child's raw left or top edge, skipping item decoration insets here and
        // in getChildEnd, unlike RecyclerView, which starts from the decorated edge.
        return axis == 0 ? child.getLeft() - params.leftMargin : child.getTop() - params.topMargin;
    }

    /** Child end, margin included. */
    public int getChildEnd(View child) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return axis == 0 ? child.getRight() + params.rightMargin : child.getBottom() + params.bottomMargin;
    }
}
