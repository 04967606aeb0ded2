/*
 * Models move state as one of two shapes sharing a date, an optional steps task and three flags;
 * callers branch on the subtype to reach goal-specific data.
 */
package com.solveren.move.model

import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.StepsDayTask
import java.time.LocalDate

sealed interface MoveState {
  val date: LocalDate
  val steps: StepsDayTask?
  val isPremiumWorkoutPlanActive: Boolean
  val shouldShowSlides: Boolean
  val isToolEnabled: Boolean

  /**
   * Used when a goal exists: weekly exercises are keyed by date.
   */
  data class Move(
    override val date: LocalDate,
    override val steps: StepsDayTask?,
    override val isPremiumWorkoutPlanActive: Boolean,
    override val shouldShowSlides: Boolean,
    override val isToolEnabled: Boolean,
    val target: MoveDaysTarget,
    val week: MoveWeek,
    val weeklyExercises: Map<LocalDate, List<ExerciseDayTask>>,
    val goal: MoveGoal,
  ) : MoveState

  /**
   * Used without a goal: exercises form one flat list, not grouped by date.
   */
  data class NoGoal(
    override val date: LocalDate,
    override val steps: StepsDayTask?,
    override val shouldShowSlides: Boolean,
    override val isPremiumWorkoutPlanActive: Boolean,
    override val isToolEnabled: Boolean,
    val exercises: List<ExerciseDayTask>,
    val allowAddingGoal: Boolean,
  ) : MoveState
}
