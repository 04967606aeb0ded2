package com.solveren.weightgraph

import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class IntroductionDisplayedEffect(
  private val feedbacks: WeightGraphFeedbacks,
) {

  suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Flow<Event> {
    // flowOn covers everything above it, so loading, tracking, saving and catch run on
    // ioDispatcher.
    return feedbacks.weightLossGoalData().let { upstream ->
      IntroductionDisplayedFlow(
        upstream = upstream,
        feedbacks = feedbacks,
      )
    }.catch {
      // Nothing is emitted here, so the flow completes after an upstream failure.
      IntroductionDisplayedFailureHandler()
    }.flowOn(feedbacks.ioDispatcher)
  }
}
