/*
 * Sealed events for typing, submitting and validating a upid, and for raising or dismissing
 * errors.
 */
package com.solveren.ui.program

import com.solveren.model.program.UpidValidationResponse

sealed class Event {

    /**
     * Carries no data, so one shared instance serves every dismissal.
     */
    object ErrorDismissed: Event()

    data class ErrorOccurred(val throwable: Throwable) : Event()

    data class UpidEntered(val upid: String) : Event()

    data class UpidSubmitted(val upid: String) : Event()

    data class UpidValidated(val response: UpidValidationResponse) : Event()
}
