/*
 * Stateless singleton that builds an ActivitySelfCompassionAssignmentDataSyncOperation from an
 * activity UUID, a CRUD operation, a timestamp and an optional assignment, letting callers treat
 * that construction as an ordinary four-argument function value.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySelfCompassionAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivitySelfCompassionAssignmentDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync14 : (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivitySelfCompassionAssignmentDataSyncOperation {
    /**
     * Hands the four arguments straight to the constructor in the same order, keeping a null
     * assignment as null, and returns the new operation from each call.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, assignment: Assignment<*>?): ActivitySelfCompassionAssignmentDataSyncOperation {
        return ActivitySelfCompassionAssignmentDataSyncOperation(activityUuid, operation, actionTimestamp, assignment)
    }
}
