/*
 * Picks a task's id as the key for deduplicating the day-task lists in the tasks stream.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.DayTaskId

internal object DayTaskReaderImplTasksStreamIdSelector : (AnyDayTask<*, *, *>) -> DayTaskId {

    override fun invoke(
        task: AnyDayTask<*, *, *>
    ): DayTaskId = task.id
}
