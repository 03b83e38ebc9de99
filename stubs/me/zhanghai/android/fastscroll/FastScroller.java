// Stands in for the fast-scroll library's FastScroller: a draggable thumb beside a scrolling view (nothing is drawn).
package me.zhanghai.android.fastscroll;

import android.view.MotionEvent;
import android.view.ViewGroup;

import scroll.ScrollViewHelper;

public final class FastScroller {
    private final ViewGroup view;
    private final ScrollViewHelper helper;
    private final int touchWidth;
    private int thumbHeight;
    private int thumbOffset;
    private boolean dragging;

    public FastScroller(ViewGroup view, ScrollViewHelper helper) {
        this.view = view;
        this.helper = helper;
        touchWidth = Math.round(48 * view.getResources().getDisplayMetrics().density);
        helper.addPreDrawCallback(this::update);
        helper.addScrollChangedCallback(this::update);
        helper.addTouchEventFilter(this::onTouchEvent);
    }

    /** Places the thumb where the view's scroll offset puts it. */
    private void update() {
        int trackLength = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int range = helper.getScrollRange();
        int extent = view.getHeight();
        // Thumb height scales with the visible share of the content, at least 48dp, whereas the
        // library's thumb keeps its drawable's fixed height.
        thumbHeight = range <= extent ? 0 : Math.max(touchWidth, trackLength * extent / range);
        int scrollable = range - extent;
        thumbOffset = scrollable <= 0 ? 0 : (int) ((long) helper.getScrollOffset() * (trackLength - thumbHeight) / scrollable);
    }

    private boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY() - view.getPaddingTop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = thumbHeight > 0 && event.getX() >= view.getWidth() - touchWidth
                        && y >= thumbOffset && y < thumbOffset + thumbHeight;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int trackLength = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                    // Centres the thumb on the finger, whereas the library keeps the offset
                    // between finger and thumb from where the drag began.
                    int thumbTop = Math.max(0, Math.min(y - thumbHeight / 2, trackLength - thumbHeight));
                    int scrollable = helper.getScrollRange() - view.getHeight();
                    helper.scrollTo(trackLength == thumbHeight ? 0 : (int) ((long) thumbTop * scrollable / (trackLength - thumbHeight)));
                    update();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }
}
