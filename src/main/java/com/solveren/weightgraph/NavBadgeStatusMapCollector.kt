/*
 * Adapts a Boolean collector to an event collector: each badge flag it receives is re-emitted
 * downstream as a NavBadgeStatusLoaded event.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.flow.FlowCollector

internal class NavBadgeStatusMapCollector(
  private val collector: FlowCollector<Event.NavBadgeStatusLoaded>,
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    return collector.emit(
      value = Event.NavBadgeStatusLoaded(
        shouldShow = value,
      )
    )
  }
}
