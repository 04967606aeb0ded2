/*
 * Joins assigned and user-initiated day tasks into one list: assigned tasks first, each group in
 * its own order, with duplicates kept.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityUserInitDayTask

internal class ActivityTasksMerger {
    suspend operator fun invoke(
        assignedTasks: List<ActivityAssignedDayTask>,
        userInitTasks: List<ActivityUserInitDayTask>,
    ): List<ActivityDayTask> = assignedTasks + userInitTasks
}
