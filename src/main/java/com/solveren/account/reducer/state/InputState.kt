/*
 * Tracks a form's input through three validation stages; only Invalid guarantees at least one
 * error, while NotValidated may hold none.
 */
package com.solveren.account.reducer.state

import arrow.core.NonEmptyList

sealed interface InputState {

    val input: Input

    data class NotValidated(override val input: Input, val errors: List<InputError>) : InputState
    data class Valid(override val input: Input) : InputState
    data class Invalid(override val input: Input, val inputErrors: NonEmptyList<InputError>) : InputState
}
