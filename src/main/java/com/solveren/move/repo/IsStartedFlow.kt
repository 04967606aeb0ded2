/*
 * Adapts a flow of exercise task lists into a flow that reports whether any task has recorded time
 */
package com.solveren.move.repo

import com.solveren.usertasks.ExerciseDayTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsStartedFlow(
  private val flow: Flow<List<ExerciseDayTask>>,
) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // IsStartedCollector computes the flag again for each upstream list
    flow.collect(IsStartedCollector(collector))
  }
}
