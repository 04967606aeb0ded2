/*
 * Adapts a flow of step task lists into a flow of the first task of each list
 */
package com.solveren.move.repo

import com.solveren.usertasks.StepsDayTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstStepFlow(
  private val flow: Flow<List<StepsDayTask>>,
) : Flow<StepsDayTask?> {

  override suspend fun collect(collector: FlowCollector<StepsDayTask?>) {
    // Each upstream emission produces exactly one downstream emission
    flow.collect(FirstStepCollector(collector))
  }
}
