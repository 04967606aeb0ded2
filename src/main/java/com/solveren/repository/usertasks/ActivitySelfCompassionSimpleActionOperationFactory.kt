/*
 * Creates an ActivitySelfCompassionSimpleActionDataSyncOperation from an id, a CRUD kind, a
 * timestamp and an optional Action, holding nothing between calls.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySelfCompassionSimpleActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Shares its signature with the self-compassion action factory, so code typed on that function can
 * take either object.
 */
internal object ActivitySelfCompassionSimpleActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivitySelfCompassionSimpleActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivitySelfCompassionSimpleActionDataSyncOperation {
    // The action is forwarded even when null.
    return ActivitySelfCompassionSimpleActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
