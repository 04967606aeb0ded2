/*
 * Decides for one date whether movement was finished. It checks that date's steps tasks first and
 * looks at exercise tasks only when no steps task is completed.
 */
package com.solveren.noomcoin

import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.isCompleted
import java.time.LocalDate

// Keeps a date when either a steps task or an exercise task was completed on it
internal class MoveFinishedDatesDateFilter(
    private val groupedStepsDayTasks: Map<LocalDate, List<StepsDayTask>>,
    private val groupedExerciseDayTasks: Map<LocalDate, List<ExerciseDayTask>>
) : (LocalDate) -> LocalDate? {

    override fun invoke(date: LocalDate): LocalDate? {
        // A date absent from a map counts as having no tasks of that kind.
        val stepsTasks = groupedStepsDayTasks[date] ?: emptyList()
        if (stepsTasks.any { it.isCompleted }) {
            return date
        } else {
            val exerciseTasks = groupedExerciseDayTasks[date] ?: emptyList()
            if (exerciseTasks.any { it.isCompleted }) {
                return date
            }
        }

        // Returning null lets mapNotNull drop the date.
        return null
    }
}
