// Stand-in for androidx's LiveData, under the name the code uses: a value set on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class F_2 {
    private volatile Object value;

    public Object getValue() {
        return value;
    }

    protected void setValue(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        this.value = value;
    }

    /** postValue: the value is set on the main thread, from any thread. */
    public void r(Object value) {
        // Posts every value, where LiveData keeps only the latest pending one.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
