// Stands in for androidx's fragment helpers.
package q6;

import h0.DialogFragment;
import h0.y_2;

public final class m_2 {
    private m_2() {
    }

    /** Shows the dialog fragment from the fragment, in its fragment manager. */
    public static void a0(DialogFragment dialog, y_2 fragment) {
        dialog.show(fragment.m(), null);
    }
}
