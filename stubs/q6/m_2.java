// Stands in for androidx's saved-state bundle reader and fragment helpers.
package q6;

import android.os.Bundle;

import h0.DialogFragment;
import h0.y_2;

public final class m_2 {
    private m_2() {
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
