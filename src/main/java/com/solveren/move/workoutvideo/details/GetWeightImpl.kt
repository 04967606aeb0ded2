/*
 * Emits the user's weight: the latest weigh-in action over an unbounded date range, in kilograms,
 * or else the initial weight of the latest goal.
 */
package com.solveren.move.workoutvideo.details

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
import kotlinx.coroutines.flow.map

internal class GetWeightImpl @Inject constructor(
  private val actionRepo: ActionRepo,
  private val goalService: WeightLossGoalService,
) : GetWeight {

  override fun invoke(): Flow<Measurement<Mass>> {
    val weightFlow = actionRepo.latestActionFlow(
      WeighInAction::class.java,
      LocalDates.distantPast..LocalDates.distantFuture,
    )
    return weightFlow
      .map { action ->
        when (action) {
          // When neither a weigh-in nor a goal exists, filterNotNull drops the null, so the flow
          // emits nothing for that update.
          null -> goalService.latestGoalFromAllPrograms()?.initial
          else -> Measurement(action.weightInKg, Mass.Kilograms)
        }
      }
      .filterNotNull()
  }
}
