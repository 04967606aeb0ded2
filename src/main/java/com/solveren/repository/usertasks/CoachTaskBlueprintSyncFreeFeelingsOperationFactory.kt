/*
 * Wraps a change to a free-feelings activity assignment in a data-sync operation. As a singleton
 * object that implements a four-argument function type, it can be passed anywhere such a factory
 * function is expected.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityFreeFeelingsAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment

import java.time.ZonedDateTime
import java.util.UUID

internal object CoachTaskBlueprintSyncFreeFeelingsOperationFactory :
    (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivityFreeFeelingsAssignmentDataSyncOperation {
    override fun invoke(
        operationId: UUID,
        crudOperation: CrudOperation,
        lastModifiedTime: ZonedDateTime,
        item: Assignment<*>?
    ): ActivityFreeFeelingsAssignmentDataSyncOperation {
        // Each argument goes to the constructor in declared order without checks, so a null item
        // reaches the operation unchanged.
        return ActivityFreeFeelingsAssignmentDataSyncOperation(
            operationId,
            crudOperation,
            lastModifiedTime,
            item
        )
    }
}
