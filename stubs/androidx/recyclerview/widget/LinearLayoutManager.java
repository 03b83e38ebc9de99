// Stands in for androidx's LinearLayoutManager: lays the items out in one vertical column from an anchor row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;


public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public int orientation = VERTICAL;
    /** Pending scroll position, or -1. */
    public int pendingScrollPosition = -1;
    /** Pending offset of that position from the top padding. */
    public int pendingScrollPositionOffset = Integer.MIN_VALUE;
    /** Pending saved state, or null. */
    public SavedState pendingSavedState;
    private int anchorPosition;
    private int anchorOffset;
    private final ArrayList<View> scrap = new ArrayList<>();

    public LinearLayoutManager(Context context) {
    }

    int spanCount() {
        return 1;
    }

    @Override
    public void layoutChildren() {
        if (pendingSavedState != null) {
            if (pendingSavedState.anchorPosition >= 0) {
                anchorPosition = pendingSavedState.anchorPosition;
                // The offset restarts at 0, where androidx's SavedState also keeps the anchor's
                // offset and restores it.
                anchorOffset = 0;
            }
            pendingSavedState = null;
        }
        if (pendingScrollPosition != -1) {
            anchorPosition = pendingScrollPosition;
            anchorOffset = pendingScrollPositionOffset == Integer.MIN_VALUE ? 0 : pendingScrollPositionOffset;
            pendingScrollPosition = -1;
            pendingScrollPositionOffset = Integer.MIN_VALUE;
        }
        fill();
    }

    @Override
    public int scrollVerticallyBy(int dy) {
        int span = spanCount();
        // Treats every row as tall as the first child, where androidx measures each row it scrolls
        // in.
        int rowHeight = recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getHeight();
        if (rowHeight == 0) {
            return 0;
        }
        int rows = (getItemCount() + span - 1) / span;
        int viewport = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        int offset = anchorPosition / span * rowHeight - anchorOffset;
        int newOffset = Math.max(0, Math.min(offset + dy, rows * rowHeight - viewport));
        newOffset = Math.max(0, newOffset);
        int row = newOffset / rowHeight;
        anchorPosition = row * span;
        anchorOffset = row * rowHeight - newOffset;
        fill();
        return newOffset - offset;
    }

    private void fill() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter.getItemCount();
        int span = spanCount();
        anchorPosition = count == 0 ? 0 : Math.min(anchorPosition, count - 1) / span * span;
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            scrap.add(recyclerView.getChildAt(index));
        }
        recyclerView.removeAllInLayout();
        int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int top = recyclerView.getPaddingTop() + anchorOffset;
        int position = anchorPosition;
        int cellWidth = width / span;
        // Fills only downward and vertically; orientation is not read, where androidx fills both
        // ways from the anchor and supports horizontal layout.
        while (position < count && top < bottom) {
            int rowHeight = 0;
            for (int column = 0; column < span && position < count; column++, position++) {
                // Views are reused only from this pass's scrap, with no recycled pool or view
                // types as in androidx.
                View child = scrap.isEmpty() ? adapter.onCreateView(recyclerView) : scrap.remove(scrap.size() - 1);
                recyclerView.addInLayout(child, position);
                adapter.onBindView(child, position);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childWidth = Math.max(0, cellWidth - params.leftMargin - params.rightMargin);
                child.measure(View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY),
                        params.height >= 0 ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int left = recyclerView.getPaddingLeft() + column * cellWidth + params.leftMargin;
                int childTop = top + params.topMargin;
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
            top += rowHeight;
        }
    }

    /** The pending saved state: the anchor position to restore. */
    public static final class SavedState {
        public int anchorPosition = -1;
    }
}
