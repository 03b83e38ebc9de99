// Stands in for RecyclerView's ViewBoundsCheck callback: parent and child edges along one axis (0 horizontal, 1 vertical).
package s0;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class T_2 {
    public final int a;
    public final RecyclerView.LayoutManager b;

    public T_2(int axis, RecyclerView.LayoutManager layoutManager) {
        a = axis;
        b = layoutManager;
    }

    /** Parent start, after padding. */
    public int d() {
        return a == 0 ? b.recyclerView.getPaddingLeft() : b.recyclerView.getPaddingTop();
    }

    /** Parent end, before padding. */
    public int c() {
        return a == 0 ? b.recyclerView.getWidth() - b.recyclerView.getPaddingRight()
                : b.recyclerView.getHeight() - b.recyclerView.getPaddingBottom();
    }

    /** Child start, margin included. */
    public int b(View child) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return a == 0 ? child.getLeft() - params.leftMargin : child.getTop() - params.topMargin;
    }

    /** Child end, margin included. */
    public int a(View child) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return a == 0 ? child.getRight() + params.rightMargin : child.getBottom() + params.bottomMargin;
    }
}
