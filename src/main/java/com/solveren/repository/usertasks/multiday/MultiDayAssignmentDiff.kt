/*
 * Pairs the multi-day assignments to insert or update with those to delete.
 */
package com.solveren.repository.usertasks.multiday

import com.solveren.shared.datastore.assignments.MultiDayAssignment

internal data class MultiDayAssignmentDiff(
    val upsert: List<MultiDayAssignment<*>>,
    val delete: List<MultiDayAssignment<*>>,
)
