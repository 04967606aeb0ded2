/*
 * Maps each readiness boolean to an event: true runs the reducer's initializer first and then
 * emits Initialized, while false emits Unitialized.
 */
package com.solveren.home

import kotlinx.coroutines.flow.FlowCollector

internal class InitializationFeedbackCollector(
  private val collector: FlowCollector<Event>,
  private val reducer: HomeFeedbackReducer,
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    val event = if (value) {
      // Initialization finishes before Initialized reaches downstream.
      reducer.initializer.initialize()
      Initialized
    } else {
      Unitialized
    }

    collector.emit(event)
  }
}
