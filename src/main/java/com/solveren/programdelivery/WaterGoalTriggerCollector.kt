/*
 * Emits one Regenerate action per source value; at runtime the cast checks only UserGoalStateData,
 * because the Water type argument is erased.
 */
package com.solveren.programdelivery

import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalStateData

import kotlinx.coroutines.flow.FlowCollector

class WaterGoalTriggerCollector<T>(
  private val collector: FlowCollector<GenerationAction.Regenerate>,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val data = value as UserGoalStateData<UserGoalData.Water>

    collector.emit(GenerationAction.Regenerate)
  }
}
