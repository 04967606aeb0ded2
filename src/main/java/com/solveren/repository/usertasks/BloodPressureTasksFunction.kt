/*
 * Builds blood-pressure day tasks for a list of assignments and their actions, passing both
 * unchanged to bloodPressureDayTasks.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.BloodPressureAction
import com.solveren.shared.datastore.assignments.BloodPressureAssignment

internal suspend fun bloodPressureTasks(
    assignments: List<BloodPressureAssignment>,
    actions: List<BloodPressureAction>
) =
    bloodPressureDayTasks(assignments, actions)
