/*
 * Keeps the list state for a refresh that runs runRefresh on the shared AsyncTask pool. reload
 * cancels any running job, posts the current items again and submits a new job. close only
 * cancels.
 */
package app.coroutines

import android.os.AsyncTask
import app.state.DataState
import app.state.ListState
import app.state.StateHolder
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * 在后台线程池中执行刷新任务的状态持有者。
 */
class RefreshTask : StateHolder() {

    private var pendingFuture: Future<*>? = null

    /**
     * 取消正在进行的任务，以当前数据设置列表状态后重新提交后台任务。
     */
    fun reload() {
        // cancel(true) interrupts the job's thread if it is already running.
        pendingFuture?.cancel(true)
        pendingFuture = null

        // A null state or null data becomes a ListState holding null.
        setState(ListState((currentState() as DataState?)?.data as List<ResultItem>?))
        val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR
        // The executor is cast to ExecutorService so submit returns a Future that later reload or
        // close calls can cancel.
        pendingFuture =
            (executor as ExecutorService).submit(
                Runnable {
                    runRefresh(this)
                }
            )
    }

    override fun close() {
        pendingFuture?.cancel(true)
        pendingFuture = null
    }
}
