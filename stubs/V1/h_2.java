// Stands in for a RecyclerView item-touch listener (kind 1: hands touch events to a filter).
package V1;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import events.EventFilter;

public final class h_2 {
    public final int kind;
    private final EventFilter filter;

    public h_2(int kind, EventFilter filter) {
        this.kind = kind;
        this.filter = filter;
    }

    /** Returns true when the filter takes the touch stream. */
    public boolean a(RecyclerView recyclerView, MotionEvent event) {
        return filter.test(event);
    }
}
