/*
 * Creates an ActivityMoveActionDataSyncOperation from an id, a CRUD kind, a timestamp and an
 * optional Action.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityMoveActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * A singleton usable as a plain function value of type (UUID, CrudOperation, ZonedDateTime,
 * Action?) to this operation.
 */
internal object ActivityMoveActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivityMoveActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivityMoveActionDataSyncOperation {
    // Argument order matches the constructor, and a null action is not rejected here.
    return ActivityMoveActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
