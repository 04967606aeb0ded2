/*
 * Builds an ActivityReframeActionDataSyncOperation from an id, a CRUD kind, a timestamp and an
 * optional Action.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityReframeActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Because it implements a four-argument function type, this object can be stored or passed as a
 * function value.
 */
internal object ActivityReframeActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivityReframeActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivityReframeActionDataSyncOperation {
    // Each argument goes straight to the constructor; a null action is kept.
    return ActivityReframeActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
