// Stands in for androidx's RecyclerView: shows its adapter's items, laid out and bound by its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    /** Touch listeners, asked in order whether they take a touch stream. */
    public final ArrayList<V1.h_2> onItemTouchListeners = new ArrayList<>();
    private final ArrayList<Y4.j> decorations = new ArrayList<>();
    private final ArrayList<S5.b_2> scrollListeners = new ArrayList<>();
    private V1.h_2 touchTarget;
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        removeAllViews();
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        removeAllViews();
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates and binds the views of its items. */
    public abstract static class Adapter {
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract View onCreateView(ViewGroup parent);

        public abstract void onBindView(View view, int position);

        /** Lays the shown items out again after the data changed. */
        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        /** Items [start, start + count) were removed. */
        public void notifyItemRangeRemoved(int start, int count) {
            // Every notification lays out all items again; androidx records the range, so only the
            // affected items rebind and animate.
            notifyDataSetChanged();
        }

        /** Items [start, start + count) were inserted. */
        public void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        /** Items [start, start + count) changed. */
        public void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }
    }

    /** Places the adapter's items as children of the RecyclerView. */
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;

        /** The adapter position of a laid-out child. */
        public static int getPosition(View child) {
            return ((RecyclerView.LayoutParams) child.getLayoutParams()).position;
        }

        /** The adapter's item count. */
        public int getItemCount() {
            Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        /** The laid-out child at an index. */
        public View getChildAt(int index) {
            return recyclerView.getChildAt(index);
        }

        /** Asks for a new layout pass. */
        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        /** Lays out the children that fit, from the current anchor. */
        public abstract void layoutChildren();

        /** Moves the content up by dy (down for a negative dy); returns the distance moved. */
        public abstract int scrollVerticallyBy(int dy);
    }

    /** A child's layout parameters, with the adapter position it shows. */
    public static class LayoutParams extends MarginLayoutParams {
        public int position = -1;

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Fills out with the child's bounds, margins included. */
    public static void getDecoratedBoundsWithMargins(Rect out, View child) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        // No decoration insets are added, as none are kept; androidx adds each child's
        // item-decoration offsets too.
        out.set(child.getLeft() - params.leftMargin, child.getTop() - params.topMargin,
                child.getRight() + params.rightMargin, child.getBottom() + params.bottomMargin);
    }

    /** Stops a running scroll; scrolling here moves in whole steps, so none is ever left running. */
    public void stopScroll() {
    }

    public void addOnScrollListener(S5.b_2 listener) {
        scrollListeners.add(listener);
    }

    public void addItemDecoration(Y4.j decoration, int index) {
        if (index < 0) {
            decorations.add(decoration);
        } else {
            decorations.add(index, decoration);
        }
        invalidate();
    }

    /** Scrolls the content by dy pixels and tells the scroll listeners. */
    @Override
    public void scrollBy(int dx, int dy) {
        if (layoutManager == null || adapter == null) {
            return;
        }
        // dx is ignored; androidx also scrolls horizontally when the layout manager can.
        int scrolled = layoutManager.scrollVerticallyBy(dy);
        if (scrolled != 0) {
            dispatchScrolled(scrolled);
        }
    }

    public void dispatchScrolled(int dy) {
        for (S5.b_2 listener : new ArrayList<>(scrollListeners)) {
            listener.a(this, 0, dy);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layoutManager != null && adapter != null) {
            layoutManager.layoutChildren();
            // Tells the scroll listeners after every layout, where androidx does so only when the
            // range of laid-out positions changed.
            dispatchScrolled(0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Decorations draw only under the children and reserve no offsets; androidx also has a
        // pass over the children and reserves each decoration's getItemOffsets.
        for (Y4.j decoration : decorations) {
            decoration.a(canvas, this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = null;
        }
        for (V1.h_2 listener : onItemTouchListeners) {
            if (listener.a(this, event)) {
                touchTarget = listener;
                return true;
            }
        }
        // When no listener takes the stream, touches scroll nothing; androidx's RecyclerView drags
        // and flings its content itself.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchTarget != null) {
            touchTarget.a(this, event);
            return true;
        }
        return false;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    /** Adds a child during layout, without asking for another layout pass. */
    public void addInLayout(View child, int position) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!checkLayoutParams(params)) {
            params = params == null ? generateDefaultLayoutParams() : generateLayoutParams(params);
        }
        ((LayoutParams) params).position = position;
        addViewInLayout(child, -1, params, true);
    }

    public void removeAllInLayout() {
        removeAllViewsInLayout();
    }
}
