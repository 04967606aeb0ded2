/*
 * Forwards UUID, CRUD operation, operation time and a nullable Assignment of any type argument
 * unchanged to AssignmentDataSyncOperation, adding no members of its own.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

class ActivityBrainDumpAssignmentDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Assignment<*>?
) : AssignmentDataSyncOperation(uuid, crudOperation, operationTime, payload)
