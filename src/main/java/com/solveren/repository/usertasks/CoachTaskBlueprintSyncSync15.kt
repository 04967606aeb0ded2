/*
 * Stateless singleton that turns an activity UUID, a CRUD operation, a timestamp and an optional
 * assignment into an ActivitySleepAssignmentDataSyncOperation, usable wherever that four-argument
 * function type is expected.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySleepAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivitySleepAssignmentDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync15 : (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivitySleepAssignmentDataSyncOperation {
    /**
     * Forwards all four arguments in the same order, passing a null assignment through unchanged,
     * and builds a new operation on each call.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, assignment: Assignment<*>?): ActivitySleepAssignmentDataSyncOperation {
        return ActivitySleepAssignmentDataSyncOperation(activityUuid, operation, actionTimestamp, assignment)
    }
}
