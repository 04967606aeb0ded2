package com.solveren.repository.usertasks.assigner

import com.solveren.shared.datastore.assignments.DayAssignment
import java.util.UUID

/**
 * The aim of the diff process is to make a diff between AssignableDayTaskConfigs (stuff which we want the user to see)
 * and DayAssignments (stuff user already have) so that it does not reassign existing tasks.
 */
data class AssignmentDiff(
    val upsert: List<DayAssignment<*>>,
    val delete: Set<UUID>,
)
