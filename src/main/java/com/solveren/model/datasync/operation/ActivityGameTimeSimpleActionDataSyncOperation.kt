/*
 * Passes its UUID, CRUD operation, operation time and nullable Action payload unchanged to
 * ActionDataSyncOperation; it adds no members, so only the class type differs.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

class ActivityGameTimeSimpleActionDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Action?
) : ActionDataSyncOperation(uuid, crudOperation, operationTime, payload)
