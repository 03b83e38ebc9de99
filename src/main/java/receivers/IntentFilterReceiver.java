/*
 * Forwards each broadcast that matches the filter to a Kotlin function, registering and
 * unregistering itself on the stored context.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** A receiver for the filter's broadcasts on the context, calling the function with each intent. */
public class IntentFilterReceiver extends BroadcastReceiver {
    private final IntentFilter filter;
    private final kotlin.jvm.functions.Function1 function;
    private final Context context;

    public IntentFilterReceiver(IntentFilter filter, kotlin.jvm.functions.Function1 function, Context context) {
        this.filter = filter;
        this.function = function;
        this.context = context;
    }

    public void register() {
        // Call once before callbacks are expected; calling unregister without a matching register
        // throws IllegalArgumentException.
        context.registerReceiver(this, filter);
    }

    public void unregister() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context argument is not used; only the intent reaches the function, on the thread
        // the broadcast is delivered on.
        function.invoke(intent);
    }
}
