package com.solveren.move.utils

import com.solveren.move.model.MoveState
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.ExerciseType
import java.time.LocalDate

/**
 * Keeps one task per week, the one with the latest recording time. Weeks without recordings add
 * nothing, and later entries win on a shared date.
 */
fun MoveState.Move.toLastActivityForDay(): Map<LocalDate, ExerciseType> {
    return this.weeklyExercises.flatMap { (_, exercises) ->
        exercises.flatMap { exercise -> // pairs every recording with its task; the latest one per day is kept
            exercise.recording.map { exercise to it.time }
        }.maxByOrNull { it.second }
            ?.let { listOf(it) } ?: emptyList()
    }.associate { (task, _) ->
        task.date to task.config.type
    }
}
