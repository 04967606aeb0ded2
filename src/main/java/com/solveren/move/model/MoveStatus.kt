/*
 * Move is active, ineligible or inactive; only Active carries the premium and tool flags.
 */
package com.solveren.move.model

sealed interface MoveStatus {
  data class Active(
    val isPremiumWorkoutPlanActive: Boolean,
    val isToolEnabled: Boolean,
  ) : MoveStatus {
    val shouldIntroduce: Boolean =
      isPremiumWorkoutPlanActive
  }
  object Ineligible : MoveStatus
  object Inactive : MoveStatus
}
