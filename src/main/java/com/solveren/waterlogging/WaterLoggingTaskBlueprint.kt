/*
 * Turns changes to water-logging assignments and actions into data-sync operations stored through
 * the injected DataSyncOperationRepo. The blueprint exposes one Sync instance built from that
 * repo. Each sync overload checks the runtime type of the item and, on a match, inserts a single
 * operation keyed by the item's uuid.
 */
package com.solveren.waterlogging

import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.WaterLoggingActionDataSyncOperation
import com.solveren.model.datasync.operation.WaterLoggingAssignmentDataSyncOperation
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.actions.WaterLoggingAction
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import com.solveren.usertasks.TaskBlueprint
import java.time.ZonedDateTime
import javax.inject.Inject

class WaterLoggingTaskBlueprint @Inject constructor(
    syncRepo: DataSyncOperationRepo
) : TaskBlueprint {

    override val taskSync: TaskBlueprint.TaskSync = Sync(syncRepo)

    /**
     * In both overloads, any type other than the water-logging one returns false and inserts
     * nothing, so a true result always means exactly one operation was handed to insert.
     */
    private class Sync(private val syncRepo: DataSyncOperationRepo) : TaskBlueprint.TaskSync {
        override suspend fun sync(
            assignment: Assignment<out Action>,
            operation: CrudOperation,
            now: ZonedDateTime,
            payload: Assignment<out Action>?
        ): Boolean = when (assignment) {
            is WaterLoggingAssignment -> {
                // The operation carries the uuid, the CrudOperation, the timestamp and the
                // optional payload; payload may be null.
                val op = WaterLoggingAssignmentDataSyncOperation(
                    assignment.uuid,
                    operation,
                    now,
                    payload
                )
                syncRepo.insert(op)
                true
            }
            else -> false
        }

        override suspend fun sync(
            action: Action,
            operation: CrudOperation,
            now: ZonedDateTime,
            payload: Action?
        ): Boolean = when (action) {
            is WaterLoggingAction -> {
                val op = WaterLoggingActionDataSyncOperation(
                    action.uuid,
                    operation,
                    now,
                    payload
                )
                // true is returned only after the suspending insert finishes, so an exception from
                // insert propagates instead of being reported as success.
                syncRepo.insert(op)
                true
            }
            else -> false
        }
    }
}
