// Stands in for androidx's saved-state bundle reader and view-binding child lookup.
package q6;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class m_2 {
    private m_2() {
    }

    /** The view with id among the children of root (searched in depth), or null. */
    public static View s(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++) {
            View view = group.getChildAt(index).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The bundle under key, or null. */
    public static Bundle A(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}
