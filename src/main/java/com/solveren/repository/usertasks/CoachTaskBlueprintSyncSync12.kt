/*
 * Stateless singleton that turns an activity UUID, a CRUD operation, a timestamp and an optional
 * assignment into an ActivityMoveAssignmentDataSyncOperation, usable wherever that four-argument
 * function type is expected.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityMoveAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivityMoveAssignmentDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync12 : (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivityMoveAssignmentDataSyncOperation {
    /**
     * Forwards all four arguments in the same order, passing a null assignment through unchanged,
     * and builds a new operation on each call.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, assignment: Assignment<*>?): ActivityMoveAssignmentDataSyncOperation {
        return ActivityMoveAssignmentDataSyncOperation(activityUuid, operation, actionTimestamp, assignment)
    }
}
