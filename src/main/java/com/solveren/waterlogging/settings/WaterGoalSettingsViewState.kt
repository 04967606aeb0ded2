/*
 * Maps the settings State to what the screen renders, expressing volumes as whole glasses. While a
 * save is running, the screen keeps showing the state that was loaded before it. Finished becomes
 * Done, carrying the saved goal.
 */
package com.solveren.waterlogging.settings

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.units.Glasses
import kotlin.ranges.ClosedRange

sealed class WaterGoalSettingsViewState {
    // Loading
    object Loading : WaterGoalSettingsViewState()

    // Goal On
    data class GoalOn(
        val selectionRange: ClosedRange<Glasses>,
        val currentSelection: Glasses,
        val canTurnGoalOff: Boolean
    ) : WaterGoalSettingsViewState()

    // Goal Off
    object GoalOff : WaterGoalSettingsViewState()

    data class Done(
        val goal: Measurement<Volume>
    ) : WaterGoalSettingsViewState()
}

fun State.toViewState(): WaterGoalSettingsViewState {
  return when (this) {
    State.Loading -> WaterGoalSettingsViewState.Loading
    is State.Loaded -> toViewState()
    is State.Saving -> loaded.toViewState()
    is State.Finished -> WaterGoalSettingsViewState.Done(goal = goal)
  }
}

private fun State.Loaded.toViewState(): WaterGoalSettingsViewState {
  return if (isGoalActive) {
    // Each bound is converted to glasses and truncated toward zero by toLong, so a bound worth 8.9
    // glasses becomes Glasses(8); the current goal on the next line is truncated the same way.
    val range =
      Glasses(availableGoalRange.start.get(Volume.Glasses).toLong().toInt())..Glasses(availableGoalRange.endInclusive.get(Volume.Glasses).toLong().toInt())
    val goalValue = Glasses(currentGoal.get(Volume.Glasses).toLong().toInt())
    WaterGoalSettingsViewState.GoalOn(range, goalValue, canTurnGoalOff)
  } else {
    // A disabled goal carries no range or selection, so the screen has nothing to preselect.
    WaterGoalSettingsViewState.GoalOff
  }
}
