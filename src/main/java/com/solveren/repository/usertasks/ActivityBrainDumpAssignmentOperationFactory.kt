/*
 * Wraps an id, a CRUD kind, a timestamp and optional assignment data into an
 * ActivityBrainDumpAssignmentDataSyncOperation, with no state of its own.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityBrainDumpAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Implementing the four-argument function type lets this singleton be passed wherever such a
 * function is expected.
 */
internal object ActivityBrainDumpAssignmentOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivityBrainDumpAssignmentDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    assignmentData: Assignment<*>?
  ): ActivityBrainDumpAssignmentDataSyncOperation {
    // A null assignment is forwarded unchanged.
    return ActivityBrainDumpAssignmentDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      assignmentData
    )
  }
}
