/*
 * Cold flow: each collect subscribes to upstream afresh, and every goal value passes through a new
 * IntroductionDisplayedFlowCollector, which forwards processed events to the caller's collector.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntroductionDisplayedFlow(
  private val upstream: Flow<WeightLossGoalData>,
  private val feedbacks: WeightGraphFeedbacks,
) : Flow<Event.IntroductionDisplayedProcessed> {

  override suspend fun collect(collector: FlowCollector<Event.IntroductionDisplayedProcessed>) {
    upstream.collect(
      IntroductionDisplayedFlowCollector(
        downstream = collector,
        feedbacks = feedbacks,
      )
    )
  }
}
