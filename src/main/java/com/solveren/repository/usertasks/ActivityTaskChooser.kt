/*
 * Picks one day task: the assigned task if present, else the user-initiated one, else null.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityUserInitDayTask

internal class ActivityTaskChooser {
    suspend operator fun invoke(
        assignedTask: ActivityAssignedDayTask?,
        userInitTask: ActivityUserInitDayTask?
    ): ActivityDayTask? = assignedTask ?: userInitTask
}
