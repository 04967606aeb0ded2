/*
 * Movement data is either unavailable, or available with an optional recommended video, the
 * selected exercise types and the exercise tasks already logged.
 */
package com.solveren.move.model

import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.ExerciseType

sealed interface MovementState {
  data class Available(
    val recommendedVideo: WorkoutVideoMetadata?,
    val selectedExercises: List<ExerciseType>,
    val loggedExercises: List<ExerciseDayTask>,
  ) : MovementState

  data object Unavailable : MovementState
}
