package events;

import android.view.MotionEvent;

/** Takes a touch event, returning true when it consumes the event stream. */
public interface EventFilter {
    boolean test(MotionEvent event);
}
