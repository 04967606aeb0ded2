/*
 * Flow that re-emits each source value as a Regenerate action, going through
 * RegenerationArticleTriggerCollector on every collection.
 */
package com.solveren.programdelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegenerationArticleTriggerFlow(
  private val source: Flow<*>,
) : Flow<GenerationAction.Regenerate> {

  override suspend fun collect(collector: FlowCollector<GenerationAction.Regenerate>) {
    source
      .collect(RegenerationArticleTriggerCollector(collector))
  }
}
