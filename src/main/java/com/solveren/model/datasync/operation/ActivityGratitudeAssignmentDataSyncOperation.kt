/*
 * Adds nothing of its own: an AssignmentDataSyncOperation subtype whose constructor passes uuid,
 * CRUD operation, time and nullable Assignment payload unchanged.
 */
package com.solveren.model.datasync.operation

import com.solveren.datasync.model.CrudOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

class ActivityGratitudeAssignmentDataSyncOperation(
    uuid: UUID,
    crudOperation: CrudOperation,
    operationTime: ZonedDateTime,
    payload: Assignment<*>?
) : AssignmentDataSyncOperation(uuid, crudOperation, operationTime, payload)
