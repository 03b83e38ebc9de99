/*
 * Test on a touch event; a true result marks the event as consumed.
 */
package events;

import android.view.MotionEvent;

/** Looks at a touch event first and tells whether it was consumed. */
public interface EventFilter {
    boolean test(MotionEvent event);
}
