/*
 * Serializable screen arguments that select either a new log at an instant with an optional
 * exercise type, or an existing log by id.
 */
package com.solveren.android.exerciselogging.manualinput

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import java.io.Serializable
import java.time.Instant

sealed class Params : Serializable {
    data class NewLog(val forDate: Instant, val exerciseType: ExerciseType?) : Params()
    data class ExistingLog(val existingLogId: Int) : Params()
}
