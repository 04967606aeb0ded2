/*
 * Lists every message the move details store handles: taps sent from the screen, and results that
 * reducer effects send back, such as Loaded, Navigate and ErrorOccurred. Navigate stores a pending
 * destination in the state. The fragment sends Navigated before launching that destination, which
 * clears it.
 */
package com.solveren.move.details

import com.solveren.move.model.MoveState
import com.solveren.move.model.MovementState
import com.solveren.usertasks.ExerciseType
import java.time.LocalDate

sealed interface MoveDetailsAction {
  data class Load(val date: LocalDate) : MoveDetailsAction
  object AddActivityClicked : MoveDetailsAction
  object StepActivityClicked : MoveDetailsAction
  data class FavoriteExerciseClicked(val exerciseType: ExerciseType) : MoveDetailsAction
  data class Navigate(val navigationIntent: NavigationIntent) : MoveDetailsAction
  object OnboardingCtaTapped : MoveDetailsAction

  data class Loaded(
    val today: LocalDate,
    val moveState: MoveState,
    val movementState: MovementState,
    val shouldShowOnboarding: Boolean,
  ) : MoveDetailsAction

  /**
   * Sent by the fragment as it handles a destination, so the same destination is not launched a
   * second time.
   */
  object Navigated : MoveDetailsAction

  object DeleteGoalButtonClicked : MoveDetailsAction
  object DeleteGoal : MoveDetailsAction
  object DismissDialog : MoveDetailsAction
  data class ErrorOccurred(val throwable: Throwable) : MoveDetailsAction
}
