/*
 * Stateless singleton that builds an ActivityBrainDumpSimpleActionDataSyncOperation from an
 * activity UUID, a CRUD operation, a timestamp and an optional action, so it can be handed around
 * as a plain four-argument function value.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityBrainDumpSimpleActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [ActivityBrainDumpSimpleActionDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync25 : (UUID, CrudOperation, ZonedDateTime, Action?) -> ActivityBrainDumpSimpleActionDataSyncOperation {
    /**
     * Arguments go to the constructor in the order received, a null action included, so each call
     * yields a new operation.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, action: Action?): ActivityBrainDumpSimpleActionDataSyncOperation {
        return ActivityBrainDumpSimpleActionDataSyncOperation(activityUuid, operation, actionTimestamp, action)
    }
}
