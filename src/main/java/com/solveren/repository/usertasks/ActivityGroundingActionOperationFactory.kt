/*
 * Turns an id, a CRUD kind, a timestamp and an optional Action into an
 * ActivityGroundingActionDataSyncOperation.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityGroundingActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * As a function-typed object it is called directly, as ActivityGroundingActionOperationFactory(id,
 * op, time, action).
 */
internal object ActivityGroundingActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivityGroundingActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivityGroundingActionDataSyncOperation {
    // Arguments keep their order, and a null action passes through without a check.
    return ActivityGroundingActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
