/*
 * Describes one synced change to a user goal. The inherited constructor takes the operation's
 * identifier, whether it creates, updates or deletes, when it happened, and a Payload that may be
 * null.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation

import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Data sync operation that creates, updates or deletes a user goal.
 */
class UserGoalDataSyncOperation(uuid: UUID,
                                crudOperation: CrudOperation,
                                operationTime: ZonedDateTime,
                                payload: Payload?)
        : DataSyncOperation<UserGoalDataSyncOperation.Payload>(uuid, crudOperation, operationTime, payload) {

    /**
     * The goal record that the operation carries. Its type and payload fields are both plain
     * strings.
     */
    data class Payload(val uuid: UUID,
                       val programUuid: UUID,
                       val date: LocalDate,
                       val timeCreated: ZonedDateTime,
                       val timeUpdated: ZonedDateTime,
                       val type: String,
                       val isActive: Boolean,
                       val payload: String
    )
}
