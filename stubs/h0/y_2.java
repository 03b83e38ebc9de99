// Stands in for androidx's Fragment: a piece of a screen with its own view and lifecycle callbacks.
package h0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class y_2 {
    P_2 fragmentManager;
    View view;
    private Bundle arguments;
    private y_2 targetFragment;

    /** The fragment manager this fragment was added to. */
    public P_2 m() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public Context getContext() {
        return fragmentManager == null ? null : fragmentManager.w.q;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public View getView() {
        return view;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void setTargetFragment(y_2 fragment) {
        this.targetFragment = fragment;
    }

    /** The target fragment; the flag asks for it in the non-deprecated way, with the same result. */
    public final y_2 q(boolean strict) {
        return targetFragment;
    }

    /** requireArguments: the arguments, which must be set. */
    public final Bundle S() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }
}
