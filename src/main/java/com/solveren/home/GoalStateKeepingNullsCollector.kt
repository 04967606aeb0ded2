/*
 * Adapts a collector of reading goal states so that it accepts plain reading goals, turning each
 * one into a state through defaultReadingGoalState.
 */
package com.solveren.home

import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

class GoalStateKeepingNullsCollector constructor(
  private val collector: FlowCollector<GoalState<Duration, Goal.Reading>?>
) : FlowCollector<Goal.Reading?> {
  override suspend fun emit(value: Goal.Reading?) {
    // A null goal is forwarded as a null state rather than being dropped.
    collector.emit(value?.let(::defaultReadingGoalState))
  }
}
