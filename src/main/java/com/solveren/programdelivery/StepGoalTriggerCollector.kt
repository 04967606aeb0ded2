/*
 * Emits one Regenerate action per source value; a value that is not an Int fails the cast and
 * throws.
 */
package com.solveren.programdelivery

import kotlinx.coroutines.flow.FlowCollector

class StepGoalTriggerCollector<T>(
  private val collector: FlowCollector<GenerationAction.Regenerate>,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val steps = value as Int

    collector.emit(GenerationAction.Regenerate)
  }
}
