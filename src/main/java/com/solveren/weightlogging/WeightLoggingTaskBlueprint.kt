/*
 * Records weigh-in assignment and weigh-in action changes as data-sync operations in the injected
 * repository. The public taskSync wraps that repository in a private Sync object. Each sync
 * overload checks the runtime type of its argument. For a weigh-in type, it builds the matching
 * operation from the uuid, CRUD kind, timestamp and optional payload, inserts it, and returns
 * true. Any other type writes nothing and returns false.
 */
package com.solveren.weightlogging

import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.WeighInActionDataSyncOperation
import com.solveren.model.datasync.operation.WeighInAssignmentDataSyncOperation
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.assignments.WeighInAssignment
import com.solveren.usertasks.TaskBlueprint
import java.time.ZonedDateTime
import javax.inject.Inject

class WeightLoggingTaskBlueprint @Inject constructor(
  syncRepo: DataSyncOperationRepo,
) : TaskBlueprint {
  override val taskSync: TaskBlueprint.TaskSync = Sync(syncRepo)

  private class Sync(private val syncRepo: DataSyncOperationRepo) : TaskBlueprint.TaskSync {
    override suspend fun sync(
      assignment: Assignment<out Action>,
      operation: CrudOperation,
      now: ZonedDateTime,
      payload: Assignment<out Action>?,
    ): Boolean {
      // Only WeighInAssignment produces a record; every other assignment type falls through to
      // false with no insert.
      return when (assignment) {
        is WeighInAssignment -> {
          val op = WeighInAssignmentDataSyncOperation(
            assignment.uuid,
            operation,
            now,
            payload,
          )
          syncRepo.insert(op)
          // True is reached only after insert returns; if insert throws, the exception propagates
          // and no result is returned.
          true
        }

        else -> false
      }
    }

    override suspend fun sync(
      action: Action,
      operation: CrudOperation,
      now: ZonedDateTime,
      payload: Action?,
    ): Boolean {
      // Mirrors the assignment overload: WeighInAction is the only action type that gets a record.
      return when (action) {
        is WeighInAction -> {
          val op = WeighInActionDataSyncOperation(
            action.uuid,
            operation,
            now,
            payload,
          )
          syncRepo.insert(op)
          true
        }

        else -> false
      }
    }
  }
}
