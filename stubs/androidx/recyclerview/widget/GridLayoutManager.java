// Stands in for androidx's GridLayoutManager: lays the items out in rows of F equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** Span count. */
    public int F;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        F = spanCount;
    }

    @Override
    int spanCount() {
        return F;
    }
}
