/*
 * Wraps an id, a CRUD kind, a timestamp and an optional Action into an
 * ActivitySootheActionDataSyncOperation.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySootheActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * The object itself is the function: invoking it with the four values yields a new operation each
 * call.
 */
internal object ActivitySootheActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivitySootheActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivitySootheActionDataSyncOperation {
    // Each argument goes to the constructor in order, null action included.
    return ActivitySootheActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
