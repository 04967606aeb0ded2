/*
 * Exposes stressDayTasks as a singleton suspend function value that turns stress logging
 * assignments and their actions into a list of StressDayTask.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.StressLoggingAction
import com.solveren.shared.datastore.assignments.StressLoggingAssignment
import com.solveren.usertasks.StressDayTask

internal object DayTaskReaderImplStressTasks1 : suspend (List<StressLoggingAssignment>, List<StressLoggingAction>) -> List<StressDayTask> {

    /**
     * Both lists are passed through as given.
     */
    override suspend fun invoke(
        assignments: List<StressLoggingAssignment>,
        actions: List<StressLoggingAction>
    ): List<StressDayTask> =
        stressDayTasks(
            assignments,
            actions,
        )
}
