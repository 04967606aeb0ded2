/*
 * Stateless singleton that turns an activity UUID, a CRUD operation, a timestamp and an optional
 * assignment into an ActivitySpaceAssignmentDataSyncOperation, usable wherever that four-argument
 * function type is expected.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySpaceAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivitySpaceAssignmentDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync17 : (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivitySpaceAssignmentDataSyncOperation {
    /**
     * Forwards all four arguments in the same order, passing a null assignment through unchanged,
     * and builds a new operation on each call.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, assignment: Assignment<*>?): ActivitySpaceAssignmentDataSyncOperation {
        return ActivitySpaceAssignmentDataSyncOperation(activityUuid, operation, actionTimestamp, assignment)
    }
}
