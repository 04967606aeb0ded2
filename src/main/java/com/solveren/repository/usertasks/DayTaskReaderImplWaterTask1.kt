/*
 * Builds the water day task for a possibly absent assignment, calling waterDayTask only when one
 * is present.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.WaterLoggingAction
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import com.solveren.usertasks.WaterDayTask

internal object DayTaskReaderImplWaterTask1 : suspend (WaterLoggingAssignment?, List<WaterLoggingAction>) -> WaterDayTask? {

    override suspend fun invoke(
        assignment: WaterLoggingAssignment?,
        actions: List<WaterLoggingAction>
    ): WaterDayTask? = assignment?.let { assigned ->
        waterDayTask(assigned, actions)
    }
}
