package com.solveren.devices.steps

/**
 * Sealed, so an exhaustive when must handle every event below.
 */
sealed class Event {
    /**
     * Active is null when no step source is currently active.
     */
    data class Loaded(val available: List<DisplayableStepSource>, val active: StepSource?) : Event()

    /**
     * Event of activating a new step source
     */
    data class Activate(val source: StepSource) : Event()

    /**
     * Event of cancelling activating a new step source
     */
    object ActivationCancelled : Event()

    /**
     * Source update event
     */
    data class ActiveSourceUpdated(val source: StepSource?) : Event()

    object ActivationSuccessful : Event()

    object VerificationFailed : Event()

    object VerificationSuccessful : Event()

    object ErrorDismissed : Event()


    data class ErrorOccurred(val error: Throwable) : Event()
}
