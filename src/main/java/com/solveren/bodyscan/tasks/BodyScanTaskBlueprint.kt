/*
 * Supplies a task sync hook that accepts only body scan assignments and rejects every action.
 */
package com.solveren.bodyscan.tasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.assignments.BodyScanAssignment
import com.solveren.usertasks.TaskBlueprint
import java.time.ZonedDateTime
import javax.inject.Inject

class BodyScanTaskBlueprint @Inject constructor() : TaskBlueprint {

  override val taskSync: TaskBlueprint.TaskSync = object : TaskBlueprint.TaskSync {
    // Returns true only when the assignment is a BodyScanAssignment; the operation, time and
    // payload are not consulted.
    override suspend fun sync(assignment: Assignment<out Action>, operation: CrudOperation, now: ZonedDateTime, payload: Assignment<out Action>?): Boolean {
      return when (assignment) {
        is BodyScanAssignment -> true
        else -> false
      }
    }
    // The when has only an else branch, so every action yields false whatever its type.
    override suspend fun sync(action: Action, operation: CrudOperation, now: ZonedDateTime, payload: Action?): Boolean {
      return when (action) {
        else -> false
      }
    }
  }
}
