/*
 * Screen states: Open until loading finishes, then Loaded with the active and scheduled flags,
 * SettingNewGoal carrying loaded goal data, and WeightLossStartsTomorrow after saving.
 */
package com.solveren.maintenancemode.settings.weightlossmodedetails

import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightData

sealed interface WeightLossModeDetailsState {
    object Open : WeightLossModeDetailsState

    data class Loaded(
        val isActive: Boolean,
        val isScheduled: Boolean,
    ) : WeightLossModeDetailsState

    data class SettingNewGoal(
        val goalWeightData: SetNewGoalWeightData,
    ) : WeightLossModeDetailsState

    object WeightLossStartsTomorrow : WeightLossModeDetailsState
}
