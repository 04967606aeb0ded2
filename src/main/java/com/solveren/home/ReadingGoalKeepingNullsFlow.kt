/*
 * Wraps a flow of nullable reading goals and passes every value, null included, to the collector
 * unchanged.
 */
package com.solveren.home

import com.solveren.goal.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadingGoalKeepingNullsFlow constructor(
  private val upstream: Flow<Goal.Reading?>
) : Flow<Goal.Reading?> {
  override suspend fun collect(collector: FlowCollector<Goal.Reading?>) {
    // Collection is delegated straight to upstream, with no mapping or filtering.
    upstream.collect(collector)
  }
}
