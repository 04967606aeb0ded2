/*
 * Converts each emitted Move goal state into a MoveGoal through toMoveGoal and forwards it
 */
package com.solveren.move.repo

import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalStateData
import com.solveren.move.mapper.toMoveGoal
import com.solveren.move.model.MoveGoal

import kotlinx.coroutines.flow.FlowCollector

internal class GoalForDateCollector(
  private val collector: FlowCollector<MoveGoal?>,
) : FlowCollector<UserGoalStateData<UserGoalData.Move>?> {
  override suspend fun emit(value: UserGoalStateData<UserGoalData.Move>?) {
    // A null state skips the mapper and emits null downstream
    val goal = value?.toMoveGoal()
    collector.emit(goal)
  }
}
