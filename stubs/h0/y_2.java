// Stands in for androidx's Fragment: a piece of a screen with its arguments and target fragment.
package h0;

import android.os.Bundle;

public class y_2 {
    private Bundle arguments;
    private y_2 targetFragment;

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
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
