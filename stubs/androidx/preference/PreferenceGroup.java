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
        // Appends with no ordering, parent link or notification; androidx's PreferenceGroup also
        // assigns order, attaches the child and returns whether it was added.
        preferences.add(preference);
    }

    public List<Preference> getPreferences() {
        return preferences;
    }

    /** findPreference: this group or the first preference under it with the key, or null. */
    public Preference K(CharSequence key) {
        if (key.toString().equals(getKey())) {
            return this;
        }
        for (Preference preference : preferences) {
            if (key.toString().equals(preference.getKey())) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).K(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
