/*
 * Forwards each click to a Kotlin function, passing the clicked view. The kind argument is
 * ignored, and the function's return value is discarded.
 */
package listeners;

import android.view.View;

/** A click listener that calls the function with the clicked view. */
public class ClickListenerWrapper implements View.OnClickListener {
    private final kotlin.jvm.functions.Function1 function;

    public ClickListenerWrapper(kotlin.jvm.functions.Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public void onClick(View view) {
        function.invoke(view);
    }
}
