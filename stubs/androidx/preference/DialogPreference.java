// Stand-in for androidx.preference.DialogPreference: a preference edited in a dialog.
package androidx.preference;

import android.content.Context;

public class DialogPreference extends Preference {
    public DialogPreference(Context context) {
        super(context);
    }
}
