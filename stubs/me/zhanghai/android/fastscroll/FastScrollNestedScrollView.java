// Stands in for the fastscroll library's FastScrollNestedScrollView: a platform ScrollView whose scroll extents are public, and which runs a fast scroller's callbacks from its scroll, draw and touch paths.
package me.zhanghai.android.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.ScrollView;

import events.EventFilter;

/**
 * Extends the platform ScrollView, unlike the library's class, which extends androidx's
 * NestedScrollView.
 */
public class FastScrollNestedScrollView extends ScrollView {
    private Runnable scrollChangedCallback;
    private Runnable preDrawCallback;
    private EventFilter touchEventFilter;

    public FastScrollNestedScrollView(Context context) {
        super(context);
    }

    public void addScrollChangedCallback(Runnable callback) {
        scrollChangedCallback = callback;
    }

    public void addPreDrawCallback(Runnable callback) {
        preDrawCallback = callback;
    }

    public void addTouchEventFilter(EventFilter filter) {
        touchEventFilter = filter;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (scrollChangedCallback != null) {
            scrollChangedCallback.run();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (preDrawCallback != null) {
            preDrawCallback.run();
        }
        super.draw(canvas);
    }

    /** The filter sees each touch first; what it consumes doesn't reach the scroll view. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (touchEventFilter != null && touchEventFilter.test(event)) || super.dispatchTouchEvent(event);
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }
}
