/*
 * Produces an ActivitySleepSimpleActionDataSyncOperation from an id, a CRUD kind, a timestamp and
 * an optional Action, without keeping state.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySleepSimpleActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Its function-type supertype lets it be handed anywhere a (UUID, CrudOperation, ZonedDateTime,
 * Action?) function is wanted.
 */
internal object ActivitySleepSimpleActionOperationFactory :
  (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivitySleepSimpleActionDataSyncOperation {
  override operator fun invoke(
    id: UUID,
    crudOperation: CrudOperation,
    dateTime: ZonedDateTime,
    actionData: Action?
  ): ActivitySleepSimpleActionDataSyncOperation {
    // A null action passes through unchanged.
    return ActivitySleepSimpleActionDataSyncOperation(
      id,
      crudOperation,
      dateTime,
      actionData
    )
  }
}
