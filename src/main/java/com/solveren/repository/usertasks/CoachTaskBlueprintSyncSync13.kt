/*
 * Stateless singleton that builds an ActivityReframeAssignmentDataSyncOperation from an activity
 * UUID, a CRUD operation, a timestamp and an optional assignment, so it can be handed around as a
 * plain four-argument function value.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityReframeAssignmentDataSyncOperation
import com.solveren.shared.datastore.Assignment
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivityReframeAssignmentDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync13 : (UUID, CrudOperation, ZonedDateTime, Assignment<*>?) -> ActivityReframeAssignmentDataSyncOperation {
    /**
     * Arguments go to the constructor in the order received, a null assignment included, so each
     * call yields a new operation.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, assignment: Assignment<*>?): ActivityReframeAssignmentDataSyncOperation {
        return ActivityReframeAssignmentDataSyncOperation(activityUuid, operation, actionTimestamp, assignment)
    }
}
