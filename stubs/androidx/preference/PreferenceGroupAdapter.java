// Stands in for androidx's PreferenceGroupAdapter: lists a group's visible preferences, collapsed behind an expand button.
package androidx.preference;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.net.TaggedWrapper;

public final class PreferenceGroupAdapter {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final D0.c_2 syncRunnable = new D0.c_2(this);
    private final PreferenceGroup group;
    private List<Preference> visible = new ArrayList<>();
    /** Called when the expand button is clicked; null when nothing is collapsed. */
    private p0.o_2 expandListener;

    public PreferenceGroupAdapter(PreferenceGroup group) {
        this.group = group;
        sync();
    }

    /** Rebuilds the visible list from the group. */
    public void sync() {
        List<Preference> children = group.getPreferences();
        // Takes the first C2 direct children; androidx flattens nested groups, skips hidden
        // preferences and appends an ExpandButton item to the list.
        int shown = Math.min(children.size(), group.C2);
        visible = new ArrayList<>(children.subList(0, shown));
        expandListener = shown < children.size() ? new TaggedWrapper(0, group, this) : null;
    }

    public List<Preference> getVisiblePreferences() {
        return visible;
    }

    /** The expand button's click, when there is one. */
    public void clickExpandButton(Preference button) {
        if (expandListener != null) {
            expandListener.onExpandButtonClick(button);
        }
    }
}
