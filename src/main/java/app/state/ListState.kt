package app.state

/** A state whose data is a list. */
data class ListState(override val data: List<*>?) : DataState
