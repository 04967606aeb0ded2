/*
 * Models a sync operation on a program's progress record. The base class takes the id, CRUD kind
 * and time. The nullable Payload holds the record's ids, its timestamps and raw text.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import java.util.UUID

class ProgramProgressDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Payload?
) : DataSyncOperation<ProgramProgressDataSyncOperation.Payload>(
    uuid, crudOperation, operationTime, payload
) {
    data class Payload(
        val uuid: UUID,
        val programUuid: UUID,
        val timeCreated: ZonedDateTime,
        val timeUpdated: ZonedDateTime,
        val payload: String
    ) {
        /**
         * Moshi generates adapters for this JSON shape: an anchor object holding a
         * progressContentId string.
         */
        @JsonClass(generateAdapter = true)
        data class PayloadJson(
            val anchor: AnchorJson
        )

        @JsonClass(generateAdapter = true)
        data class AnchorJson(
            val progressContentId: String
        )
    }
}
