/*
 * Builds the assigned day tasks that fall within a fixed date range from the given assignments and
 * actions, leaving all the work to activityAssignedDayTasks.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.usertasks.ActivityAssignedDayTask
import java.time.LocalDate
import kotlin.ranges.ClosedRange

internal class ActivityAssignedTasksCombiner(
    private val inRange: ClosedRange<LocalDate>
) {
    /**
     * The range is set once at construction, so only the assignments and actions vary from call to
     * call.
     */
    suspend operator fun invoke(
        assignments: List<ActivityAssignment<*>>,
        actions: List<ActivityAction>
    ): List<ActivityAssignedDayTask> = activityAssignedDayTasks(inRange, assignments, actions)
}
