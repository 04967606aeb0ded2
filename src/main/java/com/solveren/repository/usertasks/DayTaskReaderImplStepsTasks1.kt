/*
 * Wraps the top-level stepsDayTasks builder as a singleton suspend function value over step
 * assignments, actions, a daily goal and the active StepSource.
 */
package com.solveren.repository.usertasks

import com.solveren.devices.steps.StepSource
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.usertasks.StepsDayTask

internal object DayTaskReaderImplStepsTasks1 : suspend (List<DailyStepAssignment>, List<DailyStepAction>, Int, StepSource) -> List<StepsDayTask> {

    /**
     * Passes all four arguments through unchanged and in order, returning the builder's list as
     * is.
     */
    override suspend fun invoke(
        assignments: List<DailyStepAssignment>,
        actions: List<DailyStepAction>,
        stepsGoal: Int,
        activeSource: StepSource
    ): List<StepsDayTask> = stepsDayTasks(
        assignments,
        actions,
        stepsGoal,
        activeSource,
    )
}
