/*
 * Builds an ActivitySleepActionDataSyncOperation from an id, a CRUD kind, a timestamp and an
 * optional Action.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySleepActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * As a singleton implementing the four-argument function type, it can be called like a function or
 * passed as one.
 */
internal object ActivitySleepActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivitySleepActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivitySleepActionDataSyncOperation {
    // Arguments keep their order; a null action is not checked.
    return ActivitySleepActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
