/*
 * A hand-written map flow: collecting it collects the source and passes each Boolean through
 * NavBadgeStatusMapCollector, so events keep the source's order and timing.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NavBadgeStatusMapFlow(
  private val source: Flow<Boolean>,
) : Flow<Event.NavBadgeStatusLoaded> {

  override suspend fun collect(collector: FlowCollector<Event.NavBadgeStatusLoaded>) {
    source.collect(
      NavBadgeStatusMapCollector(
        collector = collector,
      )
    )
  }
}
