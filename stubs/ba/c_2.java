// Stands in for slf4j's Logger, writing to the platform log.
package ba;

import android.util.Log;

public final class c_2 {
    private final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    /** Info with one "{}" argument. */
    public void b(String format, Object argument) {
        Log.i(tag, format.replace("{}", String.valueOf(argument)));
    }
}
