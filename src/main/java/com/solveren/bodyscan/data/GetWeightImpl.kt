/*
 * Supplies the user's current weight as a flow. Each emission of the latest weigh-in becomes a
 * kilogram measurement. When that emission is null, it falls back to the weight-loss goal's start
 * weight. The result is null when neither source has a value.
 */
package com.solveren.bodyscan.data

import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.goal.data.UserGoalStateData
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.latestActionFlow
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.system.Clock
import com.solveren.util.time.LocalDates
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class GetWeightImpl @Inject constructor(
    private val clock: Clock,
    private val actionRepo: ActionRepo,
    private val userGoalDataRepo: UserGoalDataRepo,
) : GetWeight {

    /**
     * Takes only the first emission of the goal state flow, over a range that ends at the clock's
     * current date, so this is a one-off read. An empty flow, a missing state or a missing start
     * weight all give null.
     */
    private suspend fun startWeight(): Measurement<Mass>? =
        userGoalDataRepo.userGoalStateData(
            UserGoalData.WeightLoss::class,
            LocalDates.distantPast..clock.date
        ).firstOrNull()?.toWeightInKg()

    private fun UserGoalStateData<UserGoalData.WeightLoss>?.toWeightInKg(): Measurement<Mass>? =
        this?.data?.startWeight

    // Falls back to the weight-loss goal's start weight when there is no weigh-in yet.
    private suspend fun weight(action: WeighInAction?): Measurement<Mass>? =
        if (action == null) {
            startWeight()
        } else {
            Measurement(action.weightInKg, Mass.Kilograms)
        }

    /**
     * The weigh-in range is unbounded at both ends, unlike the goal lookup. The fallback query
     * runs again on every null emission.
     */
    override operator fun invoke(): Flow<Measurement<Mass>?> =
        actionRepo.latestActionFlow(WeighInAction::class.java, LocalDates.distantPast..LocalDates.distantFuture)
            .map { action -> weight(action) }
}
