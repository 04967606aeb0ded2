/*
 * Exposes weightDayTask as a singleton suspend function value mapping one weigh-in assignment and
 * its actions to an optional WeightDayTask.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.assignments.WeighInAssignment
import com.solveren.usertasks.WeightDayTask

internal object DayTaskReaderImplWeightTask1 : suspend (WeighInAssignment, List<WeighInAction>) -> WeightDayTask? {

    /**
     * Arguments pass through unchanged; a null comes from weightDayTask.
     */
    override suspend fun invoke(
        assignment: WeighInAssignment,
        actions: List<WeighInAction>
    ): WeightDayTask? = weightDayTask(
        assignment,
        actions,
    )
}
