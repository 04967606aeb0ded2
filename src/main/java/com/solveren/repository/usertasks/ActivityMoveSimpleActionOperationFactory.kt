/*
 * Produces an ActivityMoveSimpleActionDataSyncOperation from an id, a CRUD kind, a timestamp and
 * an optional Action, keeping no state.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityMoveSimpleActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * The function-type supertype lets callers invoke the object itself, like a lambda, with the four
 * values.
 */
internal object ActivityMoveSimpleActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivityMoveSimpleActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivityMoveSimpleActionDataSyncOperation {
    // Values are forwarded unchanged, null action included.
    return ActivityMoveSimpleActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
