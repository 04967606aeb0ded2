/*
 * Exposes waterDayTasks as a singleton suspend function value that turns water logging assignments
 * and their actions into a list of WaterDayTask.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.WaterLoggingAction
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import com.solveren.usertasks.WaterDayTask

internal object DayTaskReaderImplWaterTasks1 : suspend (List<WaterLoggingAssignment>, List<WaterLoggingAction>) -> List<WaterDayTask> {

    /**
     * Both lists go to waterDayTasks unchanged.
     */
    override suspend fun invoke(
        assignments: List<WaterLoggingAssignment>,
        actions: List<WaterLoggingAction>
    ): List<WaterDayTask> =
        waterDayTasks(
            assignments,
            actions,
        )
}
