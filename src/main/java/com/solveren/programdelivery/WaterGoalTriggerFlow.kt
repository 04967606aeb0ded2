/*
 * Flow that maps every source value to a Regenerate action by collecting it through
 * WaterGoalTriggerCollector.
 */
package com.solveren.programdelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaterGoalTriggerFlow(
  private val source: Flow<*>,
) : Flow<GenerationAction.Regenerate> {

  override suspend fun collect(collector: FlowCollector<GenerationAction.Regenerate>) {
    source
      .collect(WaterGoalTriggerCollector(collector))
  }
}
