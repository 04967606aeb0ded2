package com.solveren.repository.usertasks

import com.solveren.devices.steps.StepSource
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.usertasks.StepsDayTask

/**
 * Adapts stepsDayTasks to a suspend function value taking assignments, actions, an Int and a step
 * source.
 */
internal object DayTaskReaderImplStepsTasks1 : suspend (List<DailyStepAssignment>, List<DailyStepAction>, Int, StepSource) -> List<StepsDayTask> {

    override suspend fun invoke(
        p1: List<DailyStepAssignment>,
        p2: List<DailyStepAction>,
        p3: Int,
        p4: StepSource
    ): List<StepsDayTask> = stepsDayTasks(
        p1,
        p2,
        p3,
        p4,
    )
}
