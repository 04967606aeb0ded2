/*
 * Turns mood-logging assignments and actions into data-sync operations. Each sync overload checks
 * the runtime type of its argument. For mood-logging entries it inserts a matching sync operation
 * into the repository and returns true. Any other type returns false and leaves the repository
 * untouched.
 */
package com.solveren.moodlogging

import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.MoodLoggingActionDataSyncOperation
import com.solveren.model.datasync.operation.MoodLoggingAssignmentDataSyncOperation
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.actions.MoodLoggingAction
import com.solveren.shared.datastore.assignments.MoodLoggingAssignment
import com.solveren.usertasks.TaskBlueprint
import com.solveren.usertasks.TaskBlueprint.TaskSync

import java.time.ZonedDateTime

import javax.inject.Inject

class MoodLoggingTaskBlueprint @Inject constructor(
    syncRepo: DataSyncOperationRepo,
) : TaskBlueprint {

  /**
   * Built once per blueprint, so both sync overloads share the same repository.
   */
  override val taskSync: TaskSync = Sync(syncRepo)

  private class Sync(
      private val syncRepo: DataSyncOperationRepo,
  ) : TaskSync {

    // Nothing suspends here; the modifier is needed because the overridden TaskSync method is
    // suspend.
    @Suppress("RedundantSuspendModifier")
    override suspend fun sync(
        assignment: Assignment<out Action>,
        operation: CrudOperation,
        now: ZonedDateTime,
        payload: Assignment<out Action>?,
    ): Boolean = if (assignment is MoodLoggingAssignment) {
      // Only the assignment's uuid is recorded, along with the operation, the timestamp and the
      // payload passed through unchanged.
      val op = MoodLoggingAssignmentDataSyncOperation(assignment.uuid, operation, now, payload)
      syncRepo.insert(op)
      true
    } else {
      // Assignments of other types are reported as not handled here.
      false
    }

    @Suppress("RedundantSuspendModifier")
    override suspend fun sync(
        action: Action,
        operation: CrudOperation,
        now: ZonedDateTime,
        payload: Action?,
    ): Boolean = if (action is MoodLoggingAction) {
      val op = MoodLoggingActionDataSyncOperation(action.uuid, operation, now, payload)
      syncRepo.insert(op)
      true
    } else {
      false
    }
  }
}
