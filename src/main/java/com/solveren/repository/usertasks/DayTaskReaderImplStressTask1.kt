/*
 * Exposes stressDayTask as a singleton suspend function value that maps one stress logging
 * assignment and its actions to an optional StressDayTask.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.StressLoggingAction
import com.solveren.shared.datastore.assignments.StressLoggingAssignment
import com.solveren.usertasks.StressDayTask

internal object DayTaskReaderImplStressTask1 : suspend (StressLoggingAssignment, List<StressLoggingAction>) -> StressDayTask? {

    /**
     * Forwards both arguments unchanged, so any null comes from stressDayTask.
     */
    override suspend fun invoke(
        assignment: StressLoggingAssignment,
        actions: List<StressLoggingAction>
    ): StressDayTask? = stressDayTask(
        assignment,
        actions,
    )
}
