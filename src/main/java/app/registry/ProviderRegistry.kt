/*
 * Reads a holder's current state, which is null until some state is set.
 */
package app.registry

import app.state.StateHolder

/** Looks up the state of a task. */
object ProviderRegistry {
    fun stateOf(holder: StateHolder): Any? = holder.currentState()
}
