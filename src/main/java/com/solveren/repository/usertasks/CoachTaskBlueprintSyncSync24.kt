/*
 * Stateless singleton that turns an activity UUID, a CRUD operation, a timestamp and an optional
 * action into an ActivityBrainDumpActionDataSyncOperation, usable wherever that four-argument
 * function type is expected.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityBrainDumpActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivityBrainDumpActionDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync24 : (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivityBrainDumpActionDataSyncOperation {
    /**
     * Forwards all four arguments in the same order, passing a null action through unchanged, and
     * builds a new operation on each call.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, action: Action?): ActivityBrainDumpActionDataSyncOperation {
        return ActivityBrainDumpActionDataSyncOperation(activityUuid, operation, actionTimestamp, action)
    }
}
