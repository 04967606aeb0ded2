/*
 * Adapts a readiness flow into an event flow. Each collect starts its own upstream collection
 * through an InitializationFeedbackCollector.
 */
package com.solveren.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitializationFeedbackFlow(
  private val upstream: Flow<Boolean>,
  private val reducer: HomeFeedbackReducer,
) : Flow<Event> {

  override suspend fun collect(collector: FlowCollector<Event>) {
    upstream.collect(InitializationFeedbackCollector(collector, reducer))
  }
}
