// Stands in for androidx's DialogFragment: a fragment shown as a dialog over its manager's activity.
package h0;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends y_2 {
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    /** Adds this fragment to the manager and shows its dialog. */
    public void show(P_2 manager, String tag) {
        // Shows at once, tag ignored; androidx commits a transaction asynchronously.
        fragmentManager = manager;
        manager.getFragments().add(this);
        onAttach(manager.w.q);
        onCreate(null);
        onCreateDialog(null).show();
    }
}
