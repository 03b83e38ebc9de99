package scroll;

import events.EventFilter;

/** What a fast scroller asks of the scrolling view it serves. */
public interface ScrollViewHelper {
    int getScrollRange();

    int getScrollOffset();

    void scrollTo(int offset);

    CharSequence getPopupText();

    void addPreDrawCallback(ScrollCallback callback);

    void addScrollChangedCallback(ScrollCallback callback);

    void addTouchEventFilter(EventFilter filter);
}
