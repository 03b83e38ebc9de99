// Stands in for androidx's PreferenceGroup: preferences shown together, the first C2 of them before expanding.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
    /** How many children show before the group is expanded. */
    public int C2 = Integer.MAX_VALUE;
    private final ArrayList<Preference> preferences = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    public void addPreference(Preference preference) {
        preferences.add(preference);
    }

    public List<Preference> getPreferences() {
        return preferences;
    }
}
