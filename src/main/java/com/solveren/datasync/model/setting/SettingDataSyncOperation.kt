/*
 * Binds the generic sync operation to Setting payloads. It passes its Jackson-named constructor
 * properties straight to AbstractDataSyncOperation, so JSON sync records deserialize into setting
 * operations.
 */
package com.solveren.datasync.model.setting

import com.fasterxml.jackson.annotation.JsonProperty
import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.datasync.model.CrudOperation
import java.time.ZonedDateTime
import java.util.UUID

class SettingDataSyncOperation(

    @JsonProperty("uuid") uuid: UUID,
    @JsonProperty("crudOperation") crudOperation: CrudOperation,
    @JsonProperty("operationTime") operationTime: ZonedDateTime,
    @JsonProperty("payload") payload: Setting?

) : AbstractDataSyncOperation<Setting>(
    uuid,
    crudOperation,
    operationTime,
    payload
)
