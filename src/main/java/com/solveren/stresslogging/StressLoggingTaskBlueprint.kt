/*
 * Turns a change, described by a CrudOperation, to a stress logging assignment or action into a
 * sync operation record and inserts it into the injected DataSyncOperationRepo. The blueprint
 * exposes one private TaskSync built from that repository. Callers can pass it any assignment or
 * action, and the Boolean result tells them whether this blueprint recorded it.
 */
package com.solveren.stresslogging

import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.StressLoggingActionDataSyncOperation
import com.solveren.model.datasync.operation.StressLoggingAssignmentDataSyncOperation
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.actions.StressLoggingAction
import com.solveren.shared.datastore.assignments.StressLoggingAssignment
import com.solveren.usertasks.TaskBlueprint
import java.time.ZonedDateTime
import javax.inject.Inject

class StressLoggingTaskBlueprint @Inject constructor(
    syncRepo: DataSyncOperationRepo,
) : TaskBlueprint {
    /**
     * This is created once per blueprint, so both sync overloads write to the same repository.
     */
    override val taskSync: TaskBlueprint.TaskSync = Sync(syncRepo)

    // Only handles stress logging items; returns false for anything else.
    private class Sync(private val syncRepo: DataSyncOperationRepo) : TaskBlueprint.TaskSync {
        override suspend fun sync(
            assignment: Assignment<out Action>,
            operation: CrudOperation,
            now: ZonedDateTime,
            payload: Assignment<out Action>?
        ): Boolean {
            // The record keeps only the assignment's uuid, the operation, the time and the
            // optional payload, not the assignment itself.
            if (assignment is StressLoggingAssignment) {
                val syncOperation = StressLoggingAssignmentDataSyncOperation(assignment.uuid, operation, now, payload)
                syncRepo.insert(syncOperation)
                // True is returned only after insert finishes. If insert throws, the exception
                // propagates and no result is returned.
                return true
            }
            return false
        }

        override suspend fun sync(
            action: Action,
            operation: CrudOperation,
            now: ZonedDateTime,
            payload: Action?
        ): Boolean {
            // This mirrors the assignment overload, but it builds an action sync record from the
            // action's uuid.
            if (action is StressLoggingAction) {
                val syncOperation = StressLoggingActionDataSyncOperation(action.uuid, operation, now, payload)
                syncRepo.insert(syncOperation)
                return true
            }
            return false
        }
    }
}
