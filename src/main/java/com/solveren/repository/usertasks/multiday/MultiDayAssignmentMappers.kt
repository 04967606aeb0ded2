/*
 * Converts between task-level multi-day assignments and stored assignments by checking the
 * concrete activity type and casting, so type-specific overloads do the work.
 */
package com.solveren.repository.usertasks.multiday

import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.shared.datastore.assignments.MultiDayAssignment
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.usertasks.multiday.MultiDayTaskAssignment

@Suppress("UNCHECKED_CAST")
fun MultiDayTaskAssignment<*>.toAssignment(): MultiDayAssignment<*> {
    // Only the activity config is matched, and the cast lets the activity-specific overload run.
    return when (config) {
        is ActivityMultiDayTask.Config -> (this as MultiDayTaskAssignment<ActivityMultiDayTask.Config>).toAssignment()
    }
}

fun MultiDayAssignment<*>.toAssignmentConfig(): MultiDayTaskAssignment<*>? {
    // A stored assignment that is not an activity maps to null.
    return when (this) {
        is ActivityAssignment -> toAssignmentConfig()
        else -> null
    }
}

fun <A : MultiDayAssignment<*>> A.update(with: MultiDayTaskAssignment<*>) {
    when (this) {
        is ActivityAssignment<*> -> update(with)
    }
}
