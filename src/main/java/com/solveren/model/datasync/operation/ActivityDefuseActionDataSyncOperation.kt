/*
 * Hands all four constructor arguments, including the nullable Action payload, straight to
 * ActionDataSyncOperation; it declares nothing else, so behaviour comes entirely from that parent.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

class ActivityDefuseActionDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Action?
) : ActionDataSyncOperation(uuid, crudOperation, operationTime, payload)
