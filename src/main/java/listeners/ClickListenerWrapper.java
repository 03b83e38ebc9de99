package listeners;

import android.view.View;

/** A click listener that calls the function with the clicked view. */
public class ClickListenerWrapper implements View.OnClickListener {
    private final C4.l_2 function;

    public ClickListenerWrapper(C4.l_2 function, int kind) {
        this.function = function;
    }

    @Override
    public void onClick(View view) {
        function.h(view);
    }
}
