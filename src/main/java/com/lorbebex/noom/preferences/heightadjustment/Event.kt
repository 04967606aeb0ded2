/*
 * Events for the height adjustment screen. They cover creation, loading of the starting height and
 * unit, errors, edits of the height, a save request carrying the height to store, and completion
 * of the save.
 */
package com.lorbebex.noom.preferences.heightadjustment

import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.units.HeightUnit

sealed class Event {
    data object Created : Event()
    data class Loaded(
        val initialHeight: Measurement<Length>,
        val unit: HeightUnit,
    ) : Event()

    data class ErrorOccurred(val error: Throwable) : Event()

    data class UpdateHeight(val value: Measurement<Length>) : Event()
    data class Save(val value: Measurement<Length>) : Event()
    data object Saved : Event()
}
