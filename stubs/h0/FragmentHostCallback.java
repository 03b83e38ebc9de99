// Stands in for androidx's FragmentHostCallback: what a fragment manager knows of the activity hosting it.
package h0;

public final class FragmentHostCallback {
    /** The hosting activity. */
    public final i.k_2 q;

    public FragmentHostCallback(i.k_2 activity) {
        q = activity;
    }
}
