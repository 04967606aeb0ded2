/*
 * Stateless singleton that turns an activity UUID, a CRUD operation, a timestamp and an optional
 * assignment into an ActivityWavesAssignmentDataSyncOperation, usable wherever that four-argument
 * function type is expected.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityWavesAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivityWavesAssignmentDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync19 : (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivityWavesAssignmentDataSyncOperation {
    /**
     * Forwards all four arguments in the same order, passing a null assignment through unchanged,
     * and builds a new operation on each call.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, assignment: Assignment<*>?): ActivityWavesAssignmentDataSyncOperation {
        return ActivityWavesAssignmentDataSyncOperation(activityUuid, operation, actionTimestamp, assignment)
    }
}
