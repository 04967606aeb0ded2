/*
 * Error states that carry a throwable: Loading requires a non-null previous state, while Generic
 * accepts null.
 */
package com.solveren.activities.domain.setup

sealed interface UiError : State {

    val error: Throwable

    data class Generic(override val error: Throwable, override val previous: State?) : UiError

    data class Loading(override val error: Throwable, override val previous: State) : UiError
}
