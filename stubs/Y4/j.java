// Stands in for the fast scroller's item decoration that runs a callback before each draw of the list.
package Y4;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import scroll.ScrollCallback;

public final class j {
    private final ScrollCallback callback;

    public j(ScrollCallback callback) {
        this.callback = callback;
    }

    /** Drawn with the list. */
    public void a(Canvas canvas, RecyclerView parent) {
        callback.run();
    }
}
