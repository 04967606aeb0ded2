/*
 * Replaces the target weight on the user's weight-loss goal. It reads the latest goal from all
 * programs, or a default goal when there is none. A missing target date is filled from the
 * service's initial target date flow, and the updated copy is written back with set.
 */
package com.solveren.bodyscan.data

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.goal.DefaultWeightLossProvider
import com.solveren.goal.Goal
import com.solveren.goal.WeightLossGoalService
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

@StabilityInferred(parameters = 1)
class SetGoalWeightImpl @Inject constructor(
    private val weightLossGoalService: WeightLossGoalService,
    private val defaultWeightLossProvider: DefaultWeightLossProvider,
) : SetGoalWeight {
    private suspend fun latestGoalOrDefault(): Goal.WeightLoss {
        // Try to get goal from actual services first
        return weightLossGoalService.latestGoalFromAllPrograms()
            ?: defaultWeightLossProvider.defaultWeightLoss()
    }

    override suspend operator fun invoke(weight: Measurement<Mass>) {
        with(latestGoalOrDefault()) {
            // An existing date is kept. Only a null date falls back to the first value emitted as
            // the initial target date, which is itself null if the flow ends without emitting.
            val targetWeightDate = this.targetWeightDate
                ?: weightLossGoalService.initialTargetDate().firstOrNull()
            copy(target = weight, targetWeightDate = targetWeightDate)
        }.also {
            // The stored goal carries the new target weight and the resolved target date.
            weightLossGoalService.set(it)
        }
    }
}
