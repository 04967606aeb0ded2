/*
 * Builds one blood-pressure day task from an assignment, which may be null, and its recorded
 * actions, by delegating to bloodPressureDayTask.
 */
package com.solveren.repository.usertasks

import com.solveren.shared.datastore.actions.BloodPressureAction
import com.solveren.shared.datastore.assignments.BloodPressureAssignment

internal suspend fun bloodPressureTask(
    assignment: BloodPressureAssignment?,
    actions: List<BloodPressureAction>
) = bloodPressureDayTask(assignment, actions)
