// Stand-in for an obfuscated download thread pool: the running launch runnables by id and the executor.
package B6;

import android.util.SparseArray;

import java.util.concurrent.ThreadPoolExecutor;

public class e_2 {
    private final int filterEvery;
    public Object runnables;
    /** Runnables executed since the last filter. */
    public int executedSinceFilter;
    public Object executor;

    public e_2(int filterEvery) {
        this.filterEvery = filterEvery;
    }

    /** Drops the runnables that are no longer alive. */
    public synchronized void removeFinished() {
        SparseArray<?> runnables = (SparseArray<?>) this.runnables;
        for (int index = runnables.size() - 1; index >= 0; index--) {
            if (!((d3.e_2) runnables.valueAt(index)).isAlive()) {
                runnables.removeAt(index);
            }
        }
        executedSinceFilter = 0;
    }

    /** Runs the launch runnable on the executor. */
    public void execute(d3.e_2 runnable) {
        synchronized (this) {
            if (++executedSinceFilter >= filterEvery) {
                removeFinished();
            }
            ((SparseArray<Object>) runnables).put(runnable.task.id, runnable);
        }
        ((ThreadPoolExecutor) executor).execute(runnable);
    }
}
