/*
 * Builds a MoveState.Move for one date from settings fixed at construction and tasks supplied per
 * call, deriving the days target and the week from the goal for that date.
 */
package com.solveren.move.repo

import com.solveren.move.mapper.toMoveDaysTarget
import com.solveren.move.mapper.toMoveWeek
import com.solveren.move.model.MoveGoal
import com.solveren.move.model.MoveState
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.StepsDayTask
import java.time.LocalDate

internal class MoveStateMapper(
    private val moveGoal: MoveGoal,
    private val forDate: LocalDate,
    private val isPremiumWorkoutPlanActive: Boolean,
    private val shouldShowSlides: Boolean,
    private val isPinned: Boolean,
) {
    /**
     * Each call makes a new Move, and a null steps task is passed through as it is.
     */
    suspend operator fun invoke(
        stepsDayTask: StepsDayTask?,
        workoutTasks: Map<LocalDate, List<ExerciseDayTask>>,
    ) = MoveState.Move(
        forDate,
        stepsDayTask,
        isPremiumWorkoutPlanActive,
        shouldShowSlides,
        isPinned,
        moveGoal.toMoveDaysTarget(forDate),
        moveGoal.toMoveWeek(forDate),
        workoutTasks,
        moveGoal
    )
}
