/*
 * Exposes weightDayTasks as a singleton suspend function value that turns weigh-in assignments and
 * their actions into a list of WeightDayTask.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.assignments.WeighInAssignment
import com.solveren.usertasks.WeightDayTask

internal object DayTaskReaderImplWeightTasks1 : suspend (List<WeighInAssignment>, List<WeighInAction>) -> List<WeightDayTask> {

    /**
     * Both lists go to weightDayTasks unchanged.
     */
    override suspend fun invoke(
        assignments: List<WeighInAssignment>,
        actions: List<WeighInAction>
    ): List<WeightDayTask> =
        weightDayTasks(
            assignments,
            actions,
        )
}
