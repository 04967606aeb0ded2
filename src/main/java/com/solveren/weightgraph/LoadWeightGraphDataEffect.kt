/*
 * Builds the weight graph's data event from five sources: goal data, weigh-in feedback and
 * introduction events for one date, the unit type bridged from an Rx stream, and the
 * calorie-adjustment flag paired with weekly report progress. combine waits for a first value from
 * each source, then rebuilds the event through loadWeightGraphDataCombiner whenever any source
 * emits again. Failures are passed to emitLoadWeightGraphDataError, and upstream work runs on the
 * IO dispatcher.
 */
package com.solveren.weightgraph

import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

internal class LoadWeightGraphDataEffect(
  private val feedbacks: WeightGraphFeedbacks,
  private val loading: ContentState.Loading,
) {

  operator fun invoke(
    @Suppress("UNUSED_PARAMETER") tea: FlowEffectBuilder<Event>,
  ): Flow<Event> {
    // Read once per invocation, so every date-based source and the combiner use the same day even
    // if the clock passes midnight during collection.
    val date = feedbacks.clock.date
    val weightLossGoalDataFlow = feedbacks.weightLossGoalData()
    val weighInFeedbackFlowFlow = feedbacks.weighInFeedbackFlow(date)
    val introductionDisplayedEventsFlow = feedbacks.introductionDisplayedEvents(date)
    val weightUnitTypeFlow = feedbacks.unitTypeRepo.weightUnitType.asFlow()
    val weeklyReportProgressFlow = feedbacks.run {
      combine(
        LoadWeightGraphDataMapFlow(
          source = calorieAdjustmentService.adjustment(date),
        ),
        weeklyInsightsReportProgressData(),
      ) { x, y ->
        x to y
      }
    }

    return combine(
      weightLossGoalDataFlow,
      weighInFeedbackFlowFlow,
      introductionDisplayedEventsFlow,
      weightUnitTypeFlow,
      weeklyReportProgressFlow,
    ) { goalData, weighInData, introductions, unitType, adjustmentAndReport ->
      loadWeightGraphDataCombiner(
        feedbacks = feedbacks,
        today = date,
        loading = loading,
        weighInFeedbackData = goalData,
        weighInData = weighInData,
        weightGraphIntroductions = introductions,
        currency = unitType,
        adjustmentAndReportData = adjustmentAndReport,
      ) as Event
    }.catch { throwable ->
      emitLoadWeightGraphDataError(throwable)
    }.flowOn(
      context = feedbacks.ioDispatcher
    )
  }
}
