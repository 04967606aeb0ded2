package com.solveren.waterlogging.settings

import com.solveren.measurement.Measurement
import com.solveren.units.Glasses
import kotlin.ranges.ClosedRange

/**
 * GoalOn works in glasses, while Done reports the saved goal as a Measurement.
 */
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
        val goal: Measurement
    ) : WaterGoalSettingsViewState()
}
