/*
 * Forwards UUID, CRUD operation, operation time and a nullable Assignment with any type argument
 * to AssignmentDataSyncOperation unchanged; its type is the only thing it adds.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

class ActivityFeelFeelingsAssignmentDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Assignment<*>?
) : AssignmentDataSyncOperation(uuid, crudOperation, operationTime, payload)
