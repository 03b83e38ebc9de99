// Stands in for androidx's saved-state bundle reader, view-binding child lookup and fragment helpers.
package q6;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import h0.DialogFragment;
import h0.y_2;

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

    /** Shows the dialog fragment from the fragment, in its fragment manager. */
    public static void a0(DialogFragment dialog, y_2 fragment) {
        dialog.show(fragment.m(), null);
    }
}
