// Stands in for androidx's FragmentManager: adds fragments to a container and brings them up, telling its lifecycle callbacks.
package h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class P_2 {
    /** The parent fragment, for a child manager; null for an activity's manager. */
    public final y_2 y;
    public final FragmentHostCallback w;
    private final ArrayList<y_2> fragments = new ArrayList<>();

    public P_2(FragmentHostCallback host, y_2 parent) {
        w = host;
        y = parent;
    }

    public List<y_2> getFragments() {
        return fragments;
    }

    /** Adds fragment to the view with containerViewId and brings it up to resumed. */
    public void add(int containerViewId, y_2 fragment) {
        fragments.add(fragment);
        fragment.fragmentManager = this;
        fragment.onAttach(w.q);
        fragment.onCreate(null);
        ViewGroup container = w.q.findViewById(containerViewId);
        View view = fragment.onCreateView(LayoutInflater.from(w.q), container, null);
        if (view != null) {
            fragment.view = view;
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
        fragment.onStart();
        fragment.onResume();
    }
}
