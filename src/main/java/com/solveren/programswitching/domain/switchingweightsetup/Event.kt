/*
 * Events that drive the setup flow: navigation requests and their acknowledgement, errors,
 * measurement updates, and signals for starting and finishing a program switch.
 */
package com.solveren.programswitching.domain.switchingweightsetup

import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.units.HeightUnit

sealed class Event {
    data class NavigationRequested(val navigateTo: NavigationIntent) : Event()
    data object Navigated : Event()
    data class ErrorOccurred(val error: Throwable) : Event()
    /**
     * Holds the same four fields as ContentState.Content, so one update carries every measurement
     * and unit together.
     */
    data class DataUpdated(
        val startingWeight: Measurement<Mass>?,
        val weightUnit: Mass,
        val height: Measurement<Length>?,
        val heightUnit: HeightUnit
    ) : Event()
    data object SwitchProgram : Event()

    data object Init : Event()
    data object SwitchingFinished : Event()
}
