/*
 * Presents a flow of nullable reading goals as a flow of nullable goal states.
 */
package com.solveren.home

import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalStateKeepingNullsFlow constructor(
  private val upstream: Flow<Goal.Reading?>
) : Flow<GoalState<Duration, Goal.Reading>?> {
  override suspend fun collect(collector: FlowCollector<GoalState<Duration, Goal.Reading>?>) {
    // Each collect subscribes to upstream again, through GoalStateKeepingNullsCollector, so a null
    // goal stays null downstream.
    upstream.collect(GoalStateKeepingNullsCollector(collector))
  }
}
