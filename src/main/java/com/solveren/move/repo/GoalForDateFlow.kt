/*
 * Presents a flow of nullable Move goal states as a flow of nullable MoveGoal values
 */
package com.solveren.move.repo

import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalStateData
import com.solveren.move.model.MoveGoal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GoalForDateFlow(
  private val flow: Flow<UserGoalStateData<UserGoalData.Move>?>,
) : Flow<MoveGoal?> {

  override suspend fun collect(collector: FlowCollector<MoveGoal?>) {
    // The mapping runs inside GoalForDateCollector on each upstream emission
    flow.collect(GoalForDateCollector(collector))
  }
}
