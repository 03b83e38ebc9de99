/*
 * Keeps a task's current state in one field. Both setters write it directly, and close does
 * nothing.
 */
package app.state

/** Holds the current state of a task; set from its own thread or posted from any other. */
open class StateHolder : AutoCloseable {

    /**
     * Volatile makes a write on one thread visible to currentState on another.
     */
    @Volatile
    private var state: Any? = null

    /** The current state. */
    fun currentState(): Any? = state

    protected fun setState(state: Any?) {
        this.state = state
    }

    /** Sets the state from any thread. */
    fun postState(state: Any?) {
        this.state = state
    }

    override fun close() {}
}
