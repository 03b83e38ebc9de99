// Stands in for androidx's Preference: one setting shown in a list.
package androidx.preference;

import android.content.Context;

public class Preference {
    private final Context context;
    private String key;
    private CharSequence summary;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        // Notifies no listener, unlike androidx, which calls notifyChanged.
        this.summary = summary;
    }
}
