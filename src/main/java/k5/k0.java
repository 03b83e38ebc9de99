/*
 * Construction at once queues work on AsyncTask's shared pool; that work hands the uncopied paths
 * list, a new empty list and this object to an ActionLambda.
 */
package k5;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.files.ActionLambda;

/** Loads the file items of a list of paths off the main thread and publishes them once. */
public final class k0 extends androidx.lifecycle.F_2 {
    public k0(List<F3.q_2> paths) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(
                () -> new ActionLambda(6, new ArrayList<>(), this).invoke(paths));
    }
}
