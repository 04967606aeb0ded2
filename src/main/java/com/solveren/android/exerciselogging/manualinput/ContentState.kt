/*
 * Models a manual exercise log as one of three alternative states: an existing log referenced only
 * by its id, a new log with its time and an exercise type that may still be null, or a full set of
 * editable exercise values.
 */
package com.solveren.android.exerciselogging.manualinput

import com.solveren.measurement.Energy
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity
import java.time.Duration
import java.time.Instant

sealed interface ContentState {
    data class ExistingLog(
        val exerciseLogId: Int,
    ) : ContentState

    data class NewLog(
        val logTime: Instant,
        val exerciseType: ExerciseType?,
    ) : ContentState

    /**
     * distance is the only var property, so it can be reassigned in place, which changes this
     * object's equals and hashCode results.
     */
    data class EditingExercise(
        val id: Int?,
        val exerciseType: ExerciseType,
        var distance: Measurement<Length>,
        val timeSpentExercising: Duration,
        val startTime: Instant,
        val endTime: Instant,
        val intensity: Intensity,
        val calories: Measurement<Energy>,
        val exerciseTypePending: Boolean,
    ) : ContentState
}
