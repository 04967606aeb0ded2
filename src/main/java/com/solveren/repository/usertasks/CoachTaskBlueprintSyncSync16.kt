/*
 * Stateless singleton that builds an ActivitySootheAssignmentDataSyncOperation from an activity
 * UUID, a CRUD operation, a timestamp and an optional assignment, so it can be handed around as a
 * plain four-argument function value.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivitySootheAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivitySootheAssignmentDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync16 : (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivitySootheAssignmentDataSyncOperation {
    /**
     * Arguments go to the constructor in the order received, a null assignment included, so each
     * call yields a new operation.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, assignment: Assignment<*>?): ActivitySootheAssignmentDataSyncOperation {
        return ActivitySootheAssignmentDataSyncOperation(activityUuid, operation, actionTimestamp, assignment)
    }
}
