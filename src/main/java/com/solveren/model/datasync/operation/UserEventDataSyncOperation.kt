/*
 * Models a sync operation on a user event, passing its id, CRUD kind and time to the base class.
 * The nullable Payload holds the event's timestamps, its type string and optional raw text.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import java.time.ZonedDateTime
import java.util.UUID

class UserEventDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Payload?
) : DataSyncOperation<UserEventDataSyncOperation.Payload>(
    uuid, crudOperation, operationTime, payload
) {
    data class Payload(
        val uuid: UUID,
        val timestamp: ZonedDateTime,
        val timeCreated: ZonedDateTime,
        val type: String,
        val payload: String?
    )
}
