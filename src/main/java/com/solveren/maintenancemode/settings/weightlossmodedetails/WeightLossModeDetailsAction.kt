/*
 * Defines the events that drive the weight-loss mode details store. The screen sends the opened,
 * switch, cancel and chosen-goal events. The other cases carry the previous goal data, or the
 * active and scheduled flags.
 */
package com.solveren.maintenancemode.settings.weightlossmodedetails

import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightData
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

sealed interface WeightLossModeDetailsAction {
    object OpenedScreen : WeightLossModeDetailsAction
    data class PreviousGoalLoaded(val goalWeightData: SetNewGoalWeightData) : WeightLossModeDetailsAction
    data class LoadingFinished(val isActive: Boolean, val isScheduled: Boolean) : WeightLossModeDetailsAction
    object SwitchToWeightLossRequested : WeightLossModeDetailsAction
    object SwitchToWeightLossCanceled : WeightLossModeDetailsAction
    object WeightGoalUpdated : WeightLossModeDetailsAction

    data class NewWeightGoalChosen(
        val newGoal: Measurement<Mass>
    ) : WeightLossModeDetailsAction
}
