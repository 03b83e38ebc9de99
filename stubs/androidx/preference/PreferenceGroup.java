// Stand-in for androidx.preference.PreferenceGroup: preferences that hold other preferences.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    private final ArrayList<Preference> preferences = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    public boolean addPreference(Preference preference) {
        return preferences.add(preference);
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
