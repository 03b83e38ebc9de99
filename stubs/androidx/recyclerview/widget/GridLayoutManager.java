// Stands in for androidx's GridLayoutManager: lays the items out in rows of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    /**
     * Each item fills one cell; no SpanSizeLookup can widen it.
     */
    @Override
    int spanCount() {
        return spanCount;
    }
}
