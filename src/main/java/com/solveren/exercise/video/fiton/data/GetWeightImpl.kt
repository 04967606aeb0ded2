/*
 * Supplies the current weight as a flow. It takes the latest weigh-in action over an unbounded
 * date range, maps it through WeightMeasurementFlow, and drops null results.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.goal.WeightLossGoalService
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.latestActionFlow
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.util.time.LocalDates
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetWeightImpl @Inject constructor(
    private val actionRepo: ActionRepo,
    internal val goalService: WeightLossGoalService,
) : GetWeight {
    override fun invoke(): Flow<Measurement<Mass>> {
        return actionRepo.latestActionFlow(
            WeighInAction::class.java,
            LocalDates.distantPast..LocalDates.distantFuture
        ).measureWeight().filterNotNull()
    }

    private fun Flow<WeighInAction?>.measureWeight(): Flow<Measurement<Mass>?> =
        WeightMeasurementFlow(this, this@GetWeightImpl)
}
