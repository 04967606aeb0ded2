/*
 * Wraps an id, a CRUD kind, a timestamp and an optional Action into an
 * ActivityReframeSimpleActionDataSyncOperation, with no state.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityReframeSimpleActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Same parameter list as the reframe action factory, differing only in the operation type it
 * returns.
 */
internal object ActivityReframeSimpleActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivityReframeSimpleActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivityReframeSimpleActionDataSyncOperation {
    // No validation happens here; a null action reaches the operation as null.
    return ActivityReframeSimpleActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
