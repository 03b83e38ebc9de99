// Stand-in for androidx.activity's ActivityResultContract: builds a request's intent and parses its result.
package R2;

import android.content.Intent;

import filedownloader.db.TypedDelegate;

public abstract class a_2 {
    /** The intent that starts the request. */
    public abstract Intent s(i.k_2 context, Object input);

    /** The result parsed from what came back. */
    public abstract Object h0(Intent intent, int resultCode);

    /** A result known without starting the request, or null. */
    public TypedDelegate Q(i.k_2 context, Object input) {
        return null;
    }
}
