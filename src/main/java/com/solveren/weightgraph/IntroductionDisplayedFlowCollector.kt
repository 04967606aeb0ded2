package com.solveren.weightgraph

import com.solveren.userevents.WeightGraphIntroductionDisplayed
import com.solveren.userevents.save
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks the introduction display for each goal value, records it as a user event
 * and emits [Event.IntroductionDisplayedProcessed] downstream.
 */
internal class IntroductionDisplayedFlowCollector<T>(
  private val downstream: FlowCollector<Event.IntroductionDisplayedProcessed>,
  private val feedbacks: WeightGraphFeedbacks,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // A value that is not WeightLossGoalData throws ClassCastException here, before anything is
    // tracked or saved.
    value as WeightLossGoalData
    feedbacks.trackWeightGraphIntroDisplayed(value)
    feedbacks.userEventsRepo.save(
      WeightGraphIntroductionDisplayed(feedbacks.clock.zonedDateTime)
    )
    // Emitted only after tracking and saving return, so downstream sees it after the event is
    // recorded.
    downstream.emit(Event.IntroductionDisplayedProcessed)
  }
}
