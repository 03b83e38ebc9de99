// Stands in for a RecyclerView scroll listener (kind 2: runs a callback on each scroll).
package S5;

import androidx.recyclerview.widget.RecyclerView;

import scroll.ScrollCallback;

public final class b_2 {
    public final int kind;
    private final ScrollCallback callback;

    public b_2(int kind, ScrollCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** The list scrolled by dx, dy. */
    public void a(RecyclerView recyclerView, int dx, int dy) {
        callback.run();
    }
}
