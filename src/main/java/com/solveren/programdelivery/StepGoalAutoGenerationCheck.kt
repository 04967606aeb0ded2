/*
 * Returns true only when the reducer's task generator reports that auto generation is disabled.
 */
package com.solveren.programdelivery

private class StepGoalAutoGenerationCheck(
  private val reducer: DayTaskGenerationReducer,
) {

  suspend operator fun invoke(newStepGoal: Int): Boolean =
    !reducer.taskGenerator.isAutoGenerationEnabled()
}
