/*
 * Lets a fast scroller read and set a view's scroll position and hook into its touch,
 * scroll-change and pre-draw events.
 */
package scroll;

/** What a fast scroller asks of the view it scrolls. */
public interface ScrollViewHelper {
    void scrollTo(int offset);

    void addTouchEventFilter(events.EventFilter filter);

    CharSequence getPopupText();

    int getScrollRange();

    int getScrollOffset();

    void addScrollChangedCallback(ScrollCallback callback);

    void addPreDrawCallback(ScrollCallback callback);
}
