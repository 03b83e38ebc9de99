// Stands in for androidx's FragmentManager: adds fragments to a container and brings them up, telling its lifecycle callbacks.
package h0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.net.TaggedWrapper;

public final class P_2 {
    /** The parent fragment, for a child manager; null for an activity's manager. */
    public final y_2 y;
    public final FragmentHostCallback w;
    /** The lifecycle callbacks dispatcher. */
    public final TaggedWrapper o_3;
    private final ArrayList<y_2> fragments = new ArrayList<>();

    public P_2(FragmentHostCallback host, y_2 parent) {
        w = host;
        y = parent;
        o_3 = new TaggedWrapper(this);
    }

    /** isLoggingEnabled: whether the FragmentManager log tag is loggable at the level. */
    public static boolean K(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }

    public List<y_2> getFragments() {
        return fragments;
    }

    /** Adds fragment to the view with containerViewId and brings it up to resumed. */
    public void add(int containerViewId, y_2 fragment) {
        // Brings the fragment to resumed at once, with no transaction or back stack, whereas
        // androidx does this through a committed FragmentTransaction; a view is attached only when
        // onCreateView returns one.
        fragments.add(fragment);
        fragment.fragmentManager = this;
        o_3.dispatchFragmentPreAttached(fragment, false);
        fragment.onAttach(w.q);
        o_3.dispatchFragmentAttached(fragment, false);
        o_3.dispatchFragmentPreCreated(fragment, false);
        fragment.onCreate(null);
        o_3.dispatchFragmentCreated(fragment, false);
        ViewGroup container = w.q.findViewById(containerViewId);
        View view = fragment.onCreateView(LayoutInflater.from(w.q), container, null);
        if (view != null) {
            fragment.view = view;
            container.addView(view);
            o_3.dispatchFragmentViewAttached(fragment, view, false);
            fragment.onViewCreated(view, null);
            o_3.dispatchFragmentViewCreated(fragment, false);
        }
        fragment.onStart();
        o_3.dispatchFragmentStarted(fragment, false);
        fragment.onResume();
        o_3.dispatchFragmentResumed(fragment, false);
    }
}
