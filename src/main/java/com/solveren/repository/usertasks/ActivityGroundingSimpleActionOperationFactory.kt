/*
 * Builds an ActivityGroundingSimpleActionDataSyncOperation from an id, a CRUD kind, a timestamp
 * and an optional Action, holding no state between calls.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityGroundingSimpleActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * It shares its parameter list with the non-simple grounding factory, so either can fill the same
 * function-typed slot.
 */
internal object ActivityGroundingSimpleActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivityGroundingSimpleActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivityGroundingSimpleActionDataSyncOperation {
    // Null action data is passed on as is.
    return ActivityGroundingSimpleActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
