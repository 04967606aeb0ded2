/*
 * Forwards the id, CRUD kind, time and payload to DataSyncOperation typed by ProgramProto; unlike
 * the other operations, its payload parameter is non-nullable.
 */
package com.solveren.model.datasync.operation

import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.datasync.model.CrudOperation
import java.time.ZonedDateTime
import java.util.UUID

class ProgramDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: ProgramProto
) : DataSyncOperation<ProgramProto>(uuid, crudOperation, operationTime, payload)
