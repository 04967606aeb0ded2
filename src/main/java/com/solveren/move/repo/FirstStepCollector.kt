/*
 * Reduces each emitted list of step tasks to its first element
 */
package com.solveren.move.repo

import com.solveren.usertasks.StepsDayTask

import kotlinx.coroutines.flow.FlowCollector

internal class FirstStepCollector(
  private val collector: FlowCollector<StepsDayTask?>,
) : FlowCollector<List<StepsDayTask>> {
  override suspend fun emit(value: List<StepsDayTask>) {
    // An empty list emits null instead of being skipped
    val task = value.firstOrNull()
    collector.emit(task)
  }
}
