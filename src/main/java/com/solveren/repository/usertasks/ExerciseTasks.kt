/*
 * Maps scheduled workout tasks and their exercise info into exercise day tasks by delegating the
 * whole list to exerciseDayTasks.
 */
package com.solveren.repository.usertasks

import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.mapper.exerciseDayTasks
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo

internal suspend fun exerciseTasks(tasks: List<DoScheduledWorkoutTask>, exerciseInfo: List<ExerciseInfo>): List<ExerciseDayTask> {
    return exerciseDayTasks(tasks, exerciseInfo)
}
