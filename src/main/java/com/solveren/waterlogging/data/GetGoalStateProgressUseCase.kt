/*
 * Builds a GoalProgress for one date from the stored water goal's target and the logged water
 * progress, using zero liters when no progress is found.
 */
package com.solveren.waterlogging.data

import com.solveren.goal.WaterGoalRepo
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.waterlogging.data.model.GoalProgress
import java.time.LocalDate
import javax.inject.Inject

class GetGoalStateProgressUseCase @Inject constructor(
    private val waterGoalRepo: WaterGoalRepo,
    private val getWaterDayTaskProgress: GetWaterDayTaskProgressUseCase,
) {
    /**
     * The goal is null when the repo has no goal for the date, but progress is never null because
     * DEFAULT_PROGRESS fills the gap.
     */
    suspend operator fun invoke(date: LocalDate) = GoalProgress(
        goal = waterGoalRepo.waterGoal(date)?.target,
        progress = getWaterDayTaskProgress(date)?.progress ?: DEFAULT_PROGRESS,
        date = date,
    )

    companion object {
        val DEFAULT_PROGRESS = Measurement(0.0, Volume.Liters)
    }
}
