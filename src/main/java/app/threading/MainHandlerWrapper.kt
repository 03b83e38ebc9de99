/*
 * Dispatches coroutines by posting them to an Android Handler's message queue.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A dispatcher that runs coroutines on the handler's thread; with invokeImmediately, code already
 * on that thread runs at once.
 */
class MainHandlerWrapper(
    private val handler: Handler,
    private val invokeImmediately: Boolean
) : CoroutineDispatcher() {

    /**
     * With invokeImmediately set and the current looper being the handler's looper, no dispatch
     * happens and the coroutine continues inline. Every other case posts.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
