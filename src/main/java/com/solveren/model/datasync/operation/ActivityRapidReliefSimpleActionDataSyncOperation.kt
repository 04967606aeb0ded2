/*
 * Adds nothing of its own: an ActionDataSyncOperation subtype whose constructor passes uuid, CRUD
 * operation, time and nullable Action payload unchanged.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

class ActivityRapidReliefSimpleActionDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Action?
) : ActionDataSyncOperation(uuid, crudOperation, operationTime, payload)
