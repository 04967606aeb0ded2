/*
 * Declares every message type that drives the manual input screen in this package. Payload-free
 * steps (load, save requested, saved, recalculate calories, dialog opened) are singleton data
 * objects. Field edits, the loaded starting values and errors are data classes. Because the
 * interface is sealed, a `when` over Event can be exhaustive without an else branch.
 */
package com.solveren.android.exerciselogging.manualinput

import com.solveren.measurement.Distance
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity
import java.time.Duration
import java.time.Instant

sealed interface Event {
    data object Load: Event
    data class DurationChanged(val newDuration: Duration): Event
    /**
     * The id is nullable. The distance is a var, so it alone can be reassigned after construction,
     * and equality and hashCode use its current value.
     */
    data class InitialStateLoaded(
        val id: Int?,
        val exerciseType: ExerciseType,
        var distance: Measurement<Distance>,
        val timeSpentExercising: Duration,
        val startTime: Instant,
        val endTime: Instant,
        val intensity: Intensity,
        val calories: Measurement<Energy>,
    ): Event
    data class IntensityChanged(val newIntensity: Intensity): Event
    /**
     * Unlike the other change events, the calories value may be null.
     */
    data class CaloriesChanged(val newCalories: Measurement<Energy>?): Event
    data class DistanceChanged(val newDistance: Measurement<Distance>): Event
    data class ExerciseTypeChanged(val newExerciseType: ExerciseType): Event
    data class ErrorOccurred(val error: Throwable): Event
    data object SaveRequested: Event
    data object ExerciseSaved: Event
    data object RecalculateCalories: Event
    data object ExerciseDialogOpened: Event
}
