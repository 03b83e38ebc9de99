// Stands in for material's SwipeDismissBehavior (Google's repository is not reachable), with the member names the code uses.
package com.google.android.material.behavior;

import android.view.View;

import behavior.DismissListener;

public class SwipeDismissBehavior {
    /** Swipe direction: 0 from start to end, 1 from end to start, 2 either way. */
    public int e = 2;
    /** Told when a view is dismissed; may be null. */
    public DismissListener b;

    /** Whether view can be swiped away: any view this behavior is given. */
    public boolean s(View view) {
        return view != null;
    }
}
