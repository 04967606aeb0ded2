package com.solveren.maintenancemode.setnewgoalweight

import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.goal.Goal
import com.solveren.goal.WeightLossGoalService
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.system.Clock
import com.solveren.units.calculateWeightInKgFromBMI
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.time.LocalDates
import com.lorbebex.setup.TemporaryProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SetNewGoalWeightDataLoaderImpl @Inject constructor(
  private val userProfileTable: UserProfileTable,
  private val dayTaskReader: DayTaskReader,
  private val clock: Clock,
  private val weightLossGoalService: WeightLossGoalService
) : SetNewGoalWeightDataLoader {

  /**
   * Bounds depend only on height. Tasks are read oldest first up to today, so the last one with a
   * recording is the newest weight.
   */
  override suspend fun load(): SetNewGoalWeightData {
    val profile = userProfileTable.getLatestProfile()
    // With no saved profile, height comes from TemporaryProfile instead.
    val userHeightCm = (profile?.heightInCm ?: TemporaryProfile.getInstance().heightCm)
    val minRecommendedWeightKg = Measurement(
      calculateWeightInKgFromBMI(WeightLossDomainConstants.minimumHealthyBmi, userHeightCm),
      Mass.Kilograms
    )
    val maxRecommendedWeightKg = Measurement(
      calculateWeightInKgFromBMI(WeightLossDomainConstants.maximumHealthyBmi, userHeightCm),
      Mass.Kilograms
    )

    // Latest weight task that has a recorded value
    val latestEnteredWeight = dayTaskReader
      .tasksStream(LocalDates.distantPast..clock.date, QueryOrdering.Ascending, WeightDayTask::class)
      .map { tasks -> tasks.lastOrNull { it.recording != null } }
      .first()
    // If no weight has been recorded yet, the upper healthy bound is the starting choice.
    @Suppress("UnnecessaryParentheses") val userChosenWeight = ((latestEnteredWeight?.recording
      as WeightDayTask.Record?)?.weight
      ?: maxRecommendedWeightKg)

    return SetNewGoalWeightData(
      currentWeight = userChosenWeight,
      minRecommendedWeight = minRecommendedWeightKg,
      maxRecommendedWeight = maxRecommendedWeightKg,
    )
  }

  override suspend fun updateTargetWeight(targetWeight: Measurement<Mass>) {
    // Without an existing weight-loss goal, nothing is updated. Otherwise only the desired weight
    // changes, and the initial weight and weekly progress are kept.
    val previousWeightLossGoal =
      (weightLossGoalService.latestGoalFromAllPrograms() as Goal.WeightLoss?) ?: return
    weightLossGoalService.updateOrSet(
      initial = previousWeightLossGoal.initial,
      target = targetWeight,
      weeklyProgress = previousWeightLossGoal.weeklyProgress
    )
  }
}
