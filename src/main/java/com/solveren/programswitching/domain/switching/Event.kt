/*
 * Closed set of program switching events, where only ErrorOccurred carries data, a Throwable.
 */
package com.solveren.programswitching.domain.switching

sealed class Event {
    data class ErrorOccurred(val error: Throwable) : Event()

    data object OpenWeightSetup : Event()

    data object SwitchingFinished : Event()

    data object SwitchProgram : Event()
}
