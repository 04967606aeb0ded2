/*
 * Binds DataSyncOperation to its own nested Payload type and forwards all four constructor
 * arguments unchanged; the payload itself may be null.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

class CurriculumResetDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Payload?
) : DataSyncOperation<CurriculumResetDataSyncOperation.Payload>(uuid, crudOperation, operationTime, payload) {

    /**
     * Every field is required except timeApplied, which may be null; being a data class, two
     * payloads with equal fields compare equal.
     */
    data class Payload(
        val uuid: UUID,
        val programUuid: UUID,
        val date: LocalDate,
        val targetContentId: String,
        val timeApplied: ZonedDateTime?,
        val timeCreated: ZonedDateTime,
        val timeUpdated: ZonedDateTime
    )
}
