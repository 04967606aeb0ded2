/*
 * Stateless singleton that builds a BloodPressureActionDataSyncOperation from an activity UUID, a
 * CRUD operation, a timestamp and an optional action, so it can be handed around as a plain
 * four-argument function value.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.BloodPressureActionDataSyncOperation
import com.solveren.shared.datastore.Action
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor reference to [BloodPressureActionDataSyncOperation], used as a four-argument function by `CoachTaskBlueprint`.
 */
internal object CoachTaskBlueprintSyncSync23 : (UUID, CrudOperation, ZonedDateTime, Action?) -> BloodPressureActionDataSyncOperation {
    /**
     * Arguments go to the constructor in the order received, a null action included, so each call
     * yields a new operation.
     */
    override operator fun invoke(activityUuid: UUID, operation: CrudOperation, actionTimestamp: ZonedDateTime, action: Action?): BloodPressureActionDataSyncOperation {
        return BloodPressureActionDataSyncOperation(activityUuid, operation, actionTimestamp, action)
    }
}
