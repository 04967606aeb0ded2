/*
 * Stateless singleton that turns an activity UUID, a CRUD operation, a timestamp and an optional
 * action into a DailyStepActionDataSyncOperation, usable wherever that four-argument function type
 * is expected.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.DailyStepActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [DailyStepActionDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync22 : (UUID, CrudOperation, ZonedDateTime, Action?) -> DailyStepActionDataSyncOperation {
    /**
     * Forwards all four arguments in the same order, passing a null action through unchanged, and
     * builds a new operation on each call.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, action: Action?): DailyStepActionDataSyncOperation {
        return DailyStepActionDataSyncOperation(activityUuid, operation, actionTimestamp, action)
    }
}
