/*
 * Turns a game-time activity assignment change into its data-sync operation. The singleton
 * implements the same four-argument function type as its free-feelings counterpart, so callers can
 * swap one factory for the other.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityGameTimeAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment

import java.time.ZonedDateTime
import java.util.UUID

internal object CoachTaskBlueprintSyncGameTimeOperationFactory :
    (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivityGameTimeAssignmentDataSyncOperation {
    override fun invoke(
        operationId: UUID,
        crudOperation: CrudOperation,
        lastModifiedTime: ZonedDateTime,
        item: Assignment<*>?
    ): ActivityGameTimeAssignmentDataSyncOperation {
        // The possibly-null item and the other values are forwarded as given; no validation
        // happens here.
        return ActivityGameTimeAssignmentDataSyncOperation(
            operationId,
            crudOperation,
            lastModifiedTime,
            item
        )
    }
}
