/*
 * Gives any state one nullable data value that readers can inspect.
 */
package app.state

/** A state that carries data. */
interface DataState {
    val data: Any?
}
