/*
 * Turns an id, a CRUD kind, a timestamp and an optional Action into an
 * ActivitySelfCompassionActionDataSyncOperation.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySelfCompassionActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Implementing the function type makes this singleton callable directly and usable as a function
 * argument.
 */
internal object ActivitySelfCompassionActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivitySelfCompassionActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivitySelfCompassionActionDataSyncOperation {
    // Arguments pass through in declaration order, null action unchanged.
    return ActivitySelfCompassionActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
