/*
 * Finds the first scheduled workout whose exercise type matches the requested one, then maps it to
 * an exercise day task using the exercise info.
 */
package com.solveren.repository.usertasks

import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask
import com.solveren.usertasks.mapper.exerciseDayTask
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType

/**
 * Returns null when no task matches; exerciseInfo must be non-null whenever a match exists.
 */
internal suspend fun exerciseTaskOf(
    exerciseType: ExerciseType,
    tasks: List<DoScheduledWorkoutTask>,
    exerciseInfo: List<ExerciseInfo>?
) = tasks.firstOrNull {
    ExerciseType.isSameExerciseType(
        it.scheduledWorkout.exerciseType,
        exerciseType
    )
}?.let { exerciseDayTask(it, exerciseInfo!!) }
