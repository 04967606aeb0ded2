/*
 * Combines already-loaded goal, weigh-in, introduction and weekly-report data into one DataLoaded
 * event for the weight graph. It picks the selected weigh-in, asks the feedback engine for
 * weight-update feedback, chooses between maintenance and weight-loss graph mode, and wraps the
 * weigh-ins in WeightLossData. Maintenance mode applies only when isNx1Enabled is false; otherwise
 * the sustainability phase repo decides the graph mode. It suspends because the sustainability
 * flags are read from flows with first().
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.nx1.isNx1Enabled
import com.solveren.userevents.WeightGraphIntroductionDisplayed
import com.solveren.weightgraph.feedback.Inputs
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first

internal suspend fun loadWeightGraphDataCombiner(feedbacks: WeightGraphFeedbacks,
                                                today: LocalDate,
                                                loading: ContentState.Loading,
                                                weighInFeedbackData: WeightLossGoalData,
                                                weighInData: WeighInFeedbackData,
                                                weightGraphIntroductions: List<WeightGraphIntroductionDisplayed>,
                                                currency: Mass?,
                                                adjustmentAndReportData: Pair<Boolean, WeeklyInsightsReportProgressData?>): Event.DataLoaded {
  // The Boolean only turns off goal-date estimation further down; the report data is passed
  // through unchanged.
  val (bypassMaintenanceFeedback, weeklyReportData) = adjustmentAndReportData
  val goal = weighInFeedbackData.goal
  val startDate = weighInFeedbackData.startDate

  // currency must be non-null here; a null currency throws NullPointerException before anything
  // else is built.
  val introductionFeedbackData: IntroductionData? =
    feedbacks.introductionData(
      weighInFeedbackData,
      weighInData.weighInsForDay,
      weightGraphIntroductions,
      currency!!)

  // Prefers the weigh-in on the date being loaded, else the latest one; an empty list gives no
  // selection.
  val selection = weighInData.weighInsForDay.find { it.date == loading.weighInDate }
    ?: weighInData.weighInsForDay.lastOrNull()

  // Feedback needs at least two weigh-ins and the engine's consent for today, so a single weigh-in
  // always yields null.
  val weightUpdateFeedback =
    if (weighInData.weighInsForDay.size > 1 && feedbacks.feedbackEngine.canShowFeedbackForDate(today)) {
      feedbacks.feedbackEngine.feedbackData(
        today,
        Inputs(
          calorieBudgetOnDate = weighInData.calorieBudgetOnPreviousDay,
          consumedCaloriesOnDate = weighInData.consumedCaloriesOnPreviousDay,
          mealTasksOnDate = weighInData.mealsForPreviousDay,
          startingWeight = goal?.initial ?: Measurement(0.0, Mass.Kilograms),
          targetWeight = goal?.target ?: Measurement(0.0, Mass.Kilograms),
          weighIns = weighInData.weighInsForDay
        )
      )
    } else null

  val maintenanceModeEnabled = !feedbacks.parameters.isNx1Enabled()

  val maintenanceStartDate = feedbacks.maintenanceModeRepo.currentModeStartDate()
  // Falls back to the epoch when there is no maintenance start date to use
  val maintenanceStart = (if (maintenanceModeEnabled) maintenanceStartDate else null)
    ?: ZonedDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault())

  // Three cases: with maintenance mode on, the maintenance repo decides; otherwise an unlocked
  // sustainability graph uses its enabled flag; otherwise false. first() takes the first value
  // each flow emits.
  val shouldShowMaintenanceWeightGraph =
    if (maintenanceModeEnabled) {
      feedbacks.maintenanceModeRepo.isMaintenanceWeightGraphEnabled()
    } else if (feedbacks.sustainabilityPhaseRepo.hasUnlockedSustainabilityWeightGraph().first()) {
      feedbacks.sustainabilityPhaseRepo.isSustainabilityWeightGraphEnabled().first()
    } else false

  val graphMode =
    if (shouldShowMaintenanceWeightGraph) {
      // Maintenance and sustainability both use this same mode and zone width.
      ContentState.Content.GraphMode.Maintenance(MAINTENANCE_ZONE_WIDTH)
    } else ContentState.Content.GraphMode.WeightLoss

  val weightLossDataForGraph =
    WeightLossData(
      tasks = weighInData.weighInsForDay,
      goal = goal,
      unitType = currency,
      today = today,
      startDate = startDate,
      // The goal date is estimated only while calorie adjustments are not bypassed.
      canEstimateGoalAchieveDate = !bypassMaintenanceFeedback
    )

  // With Nx1 enabled, modeStartDate is the epoch even if the repo holds a start date, and the mode
  // settings stay hidden.
  return Event.DataLoaded(
    weightLossData = weightLossDataForGraph,
    graphMode = graphMode,
    modeStartDate = maintenanceStart,
    selection = selection?.let { Selection.Data(it) },
    introductionData = introductionFeedbackData,
    feedback = weightUpdateFeedback,
    weeklyInsightsReportProgressData = weeklyReportData,
    // The mode settings are offered once maintenance mode is unlocked.
    shouldShowWeightModeSettings = if (maintenanceModeEnabled) feedbacks.maintenanceModeRepo.hasUnlockedMaintenanceMode() else false,
    // The share button starts hidden; the ShareableLinks event turns it on.
    shouldShowShareButton = false,
  )
}
