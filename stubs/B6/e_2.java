// Stand-in for an obfuscated download thread pool: q the running launch runnables by id, x the executor.
package B6;

import android.util.SparseArray;

import java.util.concurrent.ThreadPoolExecutor;

public class e_2 {
    private final int filterEvery;
    public Object q;
    /** Runnables executed since the last filter. */
    public int d;
    public Object x;

    public e_2(int filterEvery) {
        this.filterEvery = filterEvery;
    }

    /** Drops the runnables that are no longer alive. */
    public synchronized void i() {
        SparseArray<?> runnables = (SparseArray<?>) q;
        for (int index = runnables.size() - 1; index >= 0; index--) {
            if (!((d3.e_2) runnables.valueAt(index)).h()) {
                runnables.removeAt(index);
            }
        }
        d = 0;
    }

    /** Runs the launch runnable on the executor. */
    public void h(d3.e_2 runnable) {
        synchronized (this) {
            if (++d >= filterEvery) {
                i();
            }
            ((SparseArray<Object>) q).put(runnable.d.id, runnable);
        }
        ((ThreadPoolExecutor) x).execute(runnable);
    }
}
