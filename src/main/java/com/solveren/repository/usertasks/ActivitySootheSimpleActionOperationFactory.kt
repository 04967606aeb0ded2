/*
 * Builds an ActivitySootheSimpleActionDataSyncOperation from an id, a CRUD kind, a timestamp and
 * an optional Action, with no shared state.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySootheSimpleActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Same signature as the soothe action factory, so both can fill one function-typed parameter.
 */
internal object ActivitySootheSimpleActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivitySootheSimpleActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivitySootheSimpleActionDataSyncOperation {
    // Values are passed unchanged; a null action is not rejected.
    return ActivitySootheSimpleActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
