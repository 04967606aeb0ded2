/*
 * Models a four-state load lifecycle (not loaded, loading, ready with possibly null definitions,
 * or failed with the error), starting at NotLoaded.
 */
package com.solveren.repository.curriculum

internal sealed interface State {
    data object NotLoaded : State
    data object Loading : State
    data class Ready(val definitions: Definitions?) : State
    data class Failure(val error: Throwable) : State

    companion object {
        val initial: State
            get() = NotLoaded
    }
}
