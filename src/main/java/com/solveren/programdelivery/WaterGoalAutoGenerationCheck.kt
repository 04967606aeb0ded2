/*
 * Check for a new water goal that returns true only when the reducer's task generator reports that
 * auto generation is disabled.
 */
package com.solveren.programdelivery

import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalStateData

private class WaterGoalAutoGenerationCheck(
  private val reducer: DayTaskGenerationReducer,
) {

  suspend operator fun invoke(newWaterGoal: UserGoalStateData<UserGoalData.Water>): Boolean =
    !reducer.taskGenerator.isAutoGenerationEnabled()
}
