/*
 * Turns user task records into queued data-sync operations. Each `sync` overload checks the
 * concrete subtype of an assignment or action and picks the matching operation factory. It builds
 * one operation from the record's `uuid`, the CRUD kind, the caller's timestamp and an optional
 * payload, then inserts it into `DataSyncOperationRepo`. The outer class only exposes one `Sync`
 * instance through `taskSync`; the repository goes from the injected constructor into that
 * instance and is its only state. Both overloads return true only after an insert. They return
 * false, without touching the repository, when the type is not listed or the factory yields null.
 */
package com.solveren.repository.usertasks

import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ActivityBrainDumpActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityBrainDumpAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityBrainDumpSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityBreathingSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityDefuseActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityDefuseAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityDefuseSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityExperiencesActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityExperiencesAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityExperiencesSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityFeelFeelingsActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityFeelFeelingsAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityFeelFeelingsSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityFreeFeelingsActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityFreeFeelingsAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityFreeFeelingsSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGameTimeActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGameTimeAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGameTimeSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGratitudeActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGratitudeAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGratitudeSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGroundingActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGroundingAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityGroundingSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityMeditationSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityMoveActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityMoveAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityMoveSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityRapidReliefSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityReframeActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityReframeAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityReframeSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityRideTheWaveSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySelfCompassionActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySelfCompassionAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySelfCompassionSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySleepActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySleepAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySleepSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySootheActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySootheAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySootheSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySpaceActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySpaceAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivitySpaceSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityToolkitActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityToolkitAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityToolkitSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityWavesActionDataSyncOperation
import com.solveren.model.datasync.operation.ActivityWavesAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.ActivityWavesSimpleActionDataSyncOperation
import com.solveren.model.datasync.operation.BloodPressureActionDataSyncOperation
import com.solveren.model.datasync.operation.BloodPressureAssignmentDataSyncOperation
import com.solveren.model.datasync.operation.DailyStepActionDataSyncOperation
import com.solveren.model.datasync.operation.DailyStepAssignmentDataSyncOperation
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.actions.ActivityBrainDumpAction
import com.solveren.shared.datastore.actions.ActivityBrainDumpSimpleAction
import com.solveren.shared.datastore.actions.ActivityBreathingSimpleAction
import com.solveren.shared.datastore.actions.ActivityDefuseAction
import com.solveren.shared.datastore.actions.ActivityDefuseSimpleAction
import com.solveren.shared.datastore.actions.ActivityExperiencesAction
import com.solveren.shared.datastore.actions.ActivityExperiencesSimpleAction
import com.solveren.shared.datastore.actions.ActivityFeelFeelingsAction
import com.solveren.shared.datastore.actions.ActivityFeelFeelingsSimpleAction
import com.solveren.shared.datastore.actions.ActivityFreeFeelingsAction
import com.solveren.shared.datastore.actions.ActivityFreeFeelingsSimpleAction
import com.solveren.shared.datastore.actions.ActivityGameTimeAction
import com.solveren.shared.datastore.actions.ActivityGameTimeSimpleAction
import com.solveren.shared.datastore.actions.ActivityGratitudeAction
import com.solveren.shared.datastore.actions.ActivityGratitudeSimpleAction
import com.solveren.shared.datastore.actions.ActivityGroundingAction
import com.solveren.shared.datastore.actions.ActivityGroundingSimpleAction
import com.solveren.shared.datastore.actions.ActivityMeditationSimpleAction
import com.solveren.shared.datastore.actions.ActivityMoveAction
import com.solveren.shared.datastore.actions.ActivityMoveSimpleAction
import com.solveren.shared.datastore.actions.ActivityRapidReliefSimpleAction
import com.solveren.shared.datastore.actions.ActivityReframeAction
import com.solveren.shared.datastore.actions.ActivityReframeSimpleAction
import com.solveren.shared.datastore.actions.ActivityRideTheWaveSimpleAction
import com.solveren.shared.datastore.actions.ActivitySelfCompassionAction
import com.solveren.shared.datastore.actions.ActivitySelfCompassionSimpleAction
import com.solveren.shared.datastore.actions.ActivitySleepAction
import com.solveren.shared.datastore.actions.ActivitySleepSimpleAction
import com.solveren.shared.datastore.actions.ActivitySootheAction
import com.solveren.shared.datastore.actions.ActivitySootheSimpleAction
import com.solveren.shared.datastore.actions.ActivitySpaceAction
import com.solveren.shared.datastore.actions.ActivitySpaceSimpleAction
import com.solveren.shared.datastore.actions.ActivityToolkitAction
import com.solveren.shared.datastore.actions.ActivityToolkitSimpleAction
import com.solveren.shared.datastore.actions.ActivityWavesAction
import com.solveren.shared.datastore.actions.ActivityWavesSimpleAction
import com.solveren.shared.datastore.actions.BloodPressureAction
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.assignments.ActivityBrainDumpAssignment
import com.solveren.shared.datastore.assignments.ActivityDefuseAssignment
import com.solveren.shared.datastore.assignments.ActivityExperiencesAssignment
import com.solveren.shared.datastore.assignments.ActivityFeelFeelingsAssignment
import com.solveren.shared.datastore.assignments.ActivityFreeFeelingsAssignment
import com.solveren.shared.datastore.assignments.ActivityGameTimeAssignment
import com.solveren.shared.datastore.assignments.ActivityGratitudeAssignment
import com.solveren.shared.datastore.assignments.ActivityGroundingAssignment
import com.solveren.shared.datastore.assignments.ActivityMoveAssignment
import com.solveren.shared.datastore.assignments.ActivityReframeAssignment
import com.solveren.shared.datastore.assignments.ActivitySelfCompassionAssignment
import com.solveren.shared.datastore.assignments.ActivitySleepAssignment
import com.solveren.shared.datastore.assignments.ActivitySootheAssignment
import com.solveren.shared.datastore.assignments.ActivitySpaceAssignment
import com.solveren.shared.datastore.assignments.ActivityToolkitAssignment
import com.solveren.shared.datastore.assignments.ActivityWavesAssignment
import com.solveren.shared.datastore.assignments.BloodPressureAssignment
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.usertasks.TaskBlueprint
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Injectable `TaskBlueprint` whose only member here is `taskSync`. `syncRepo` is a plain
 * constructor parameter, not a property, so the outer class keeps no reference to the repository.
 * All of its work goes through the nested `Sync`.
 */
class CoachTaskBlueprint @Inject constructor(
    syncRepo: DataSyncOperationRepo,
) : TaskBlueprint {
    /**
     * Built once when the blueprint is constructed, so every caller reading `taskSync` gets the
     * same `Sync` and, through it, the same repository instance.
     */
    override val taskSync: TaskBlueprint.TaskSync = Sync(syncRepo)

    /**
     * Private, so callers only reach it through the `TaskBlueprint.TaskSync` interface. Its single
     * field is a read-only reference, so concurrent `sync` calls share nothing here beyond the
     * repository itself.
     */
    private class Sync(
        private val syncRepo: DataSyncOperationRepo,
    ) : TaskBlueprint.TaskSync {
        // Handles assignments. The declared type of the argument decides at compile time which
        // overload runs, while the concrete class decides at run time which branch applies.
        // Example: a `DailyStepAssignment` passed with some operation and a null payload selects
        // `DailyStepAssignmentDataSyncOperation`, which is called as `(uuid, operation, now,
        // null)`. If that returns an operation, it is inserted and the call returns true. A
        // subtype of `Assignment` not listed below returns false.
        override suspend fun sync(
            assignment: Assignment<out Action>,
            operation: CrudOperation,
            now: ZonedDateTime,
            payload: Assignment<out Action>?,
        ): Boolean {
            // Chooses a callable reference, not an instance, so nothing is built until the call
            // below. The first matching `is` check wins, so if one listed type ever extends
            // another, the more specific one must sit above it. These 18 assignment types are the
            // only ones handled. The `else` branch exits with false before the repository is
            // touched, so an assignment type without a branch here is never queued.
            val create = when (assignment) {
                is DailyStepAssignment -> ::DailyStepAssignmentDataSyncOperation
                is BloodPressureAssignment -> ::BloodPressureAssignmentDataSyncOperation
                is ActivityBrainDumpAssignment -> ::ActivityBrainDumpAssignmentDataSyncOperation
                is ActivityDefuseAssignment -> ::ActivityDefuseAssignmentDataSyncOperation
                is ActivityExperiencesAssignment -> ::ActivityExperiencesAssignmentDataSyncOperation
                is ActivityFeelFeelingsAssignment -> ::ActivityFeelFeelingsAssignmentDataSyncOperation
                is ActivityFreeFeelingsAssignment -> ::ActivityFreeFeelingsAssignmentDataSyncOperation
                is ActivityGameTimeAssignment -> ::ActivityGameTimeAssignmentDataSyncOperation
                is ActivityGratitudeAssignment -> ::ActivityGratitudeAssignmentDataSyncOperation
                is ActivityGroundingAssignment -> ::ActivityGroundingAssignmentDataSyncOperation
                is ActivityMoveAssignment -> ::ActivityMoveAssignmentDataSyncOperation
                is ActivityReframeAssignment -> ::ActivityReframeAssignmentDataSyncOperation
                is ActivitySelfCompassionAssignment -> ::ActivitySelfCompassionAssignmentDataSyncOperation
                is ActivitySleepAssignment -> ::ActivitySleepAssignmentDataSyncOperation
                is ActivitySootheAssignment -> ::ActivitySootheAssignmentDataSyncOperation
                is ActivitySpaceAssignment -> ::ActivitySpaceAssignmentDataSyncOperation
                is ActivityToolkitAssignment -> ::ActivityToolkitAssignmentDataSyncOperation
                is ActivityWavesAssignment -> ::ActivityWavesAssignmentDataSyncOperation
                else -> return false
            }

            // Every branch is invoked with the same four arguments in this order, so any new entry
            // must accept the uuid, the CRUD operation, the timestamp and the nullable payload
            // just like the others. The timestamp comes from the caller rather than a clock read
            // here. `payload` is forwarded exactly as received, including null.
            val dataSyncOperation = create(assignment.uuid, operation, now, payload)
            // A null result is handled like an unsupported type: nothing is inserted and the
            // caller gets false. The caller cannot tell these two cases apart from the return
            // value.
            if (dataSyncOperation != null) {
                // Suspends until the repository insert completes. There is no try/catch, so an
                // exception from `insert` propagates to the caller instead of becoming a false
                // result, and `return true` is skipped.
                syncRepo.insert(dataSyncOperation)
                // True means exactly one operation was handed to the repository by this call.
                return true
            }

            // Reached only when the selected factory returned null, since unlisted types already
            // left through `else`.
            return false
        }

        // Handles actions under the same contract as the assignment overload: true after one
        // insert, false when the action's class is not listed or its factory yields null. The
        // payload here is an `Action?` rather than an assignment and is forwarded unchanged.
        override suspend fun sync(
            action: Action,
            operation: CrudOperation,
            now: ZonedDateTime,
            payload: Action?,
        ): Boolean {
            // Covers 38 action types. These are `DailyStepAction`, `BloodPressureAction`, each of
            // 16 activities in both a full and a `Simple` form, and four simple-only classes:
            // `ActivityBreathingSimpleAction`, `ActivityMeditationSimpleAction`,
            // `ActivityRapidReliefSimpleAction` and `ActivityRideTheWaveSimpleAction`. Those four
            // have no counterpart in the assignment overload. The first matching `is` check wins,
            // so branch order matters only if one listed class extends another. Unlisted actions
            // fall to `else` and return false.
            val create = when (action) {
                is DailyStepAction -> ::DailyStepActionDataSyncOperation
                is BloodPressureAction -> ::BloodPressureActionDataSyncOperation
                is ActivityBrainDumpAction -> ::ActivityBrainDumpActionDataSyncOperation
                is ActivityBrainDumpSimpleAction -> ::ActivityBrainDumpSimpleActionDataSyncOperation
                is ActivityDefuseAction -> ::ActivityDefuseActionDataSyncOperation
                is ActivityDefuseSimpleAction -> ::ActivityDefuseSimpleActionDataSyncOperation
                is ActivityExperiencesAction -> ::ActivityExperiencesActionDataSyncOperation
                is ActivityExperiencesSimpleAction -> ::ActivityExperiencesSimpleActionDataSyncOperation
                is ActivityFeelFeelingsAction -> ::ActivityFeelFeelingsActionDataSyncOperation
                is ActivityFeelFeelingsSimpleAction -> ::ActivityFeelFeelingsSimpleActionDataSyncOperation
                is ActivityFreeFeelingsAction -> ::ActivityFreeFeelingsActionDataSyncOperation
                is ActivityFreeFeelingsSimpleAction -> ::ActivityFreeFeelingsSimpleActionDataSyncOperation
                is ActivityGameTimeAction -> ::ActivityGameTimeActionDataSyncOperation
                is ActivityGameTimeSimpleAction -> ::ActivityGameTimeSimpleActionDataSyncOperation
                is ActivityGratitudeAction -> ::ActivityGratitudeActionDataSyncOperation
                is ActivityGratitudeSimpleAction -> ::ActivityGratitudeSimpleActionDataSyncOperation
                is ActivityGroundingAction -> ::ActivityGroundingActionDataSyncOperation
                is ActivityGroundingSimpleAction -> ::ActivityGroundingSimpleActionDataSyncOperation
                is ActivityMoveAction -> ::ActivityMoveActionDataSyncOperation
                is ActivityMoveSimpleAction -> ::ActivityMoveSimpleActionDataSyncOperation
                is ActivityReframeAction -> ::ActivityReframeActionDataSyncOperation
                is ActivityReframeSimpleAction -> ::ActivityReframeSimpleActionDataSyncOperation
                is ActivitySelfCompassionAction -> ::ActivitySelfCompassionActionDataSyncOperation
                is ActivitySelfCompassionSimpleAction -> ::ActivitySelfCompassionSimpleActionDataSyncOperation
                is ActivitySleepAction -> ::ActivitySleepActionDataSyncOperation
                is ActivitySleepSimpleAction -> ::ActivitySleepSimpleActionDataSyncOperation
                is ActivitySootheAction -> ::ActivitySootheActionDataSyncOperation
                is ActivitySootheSimpleAction -> ::ActivitySootheSimpleActionDataSyncOperation
                is ActivitySpaceAction -> ::ActivitySpaceActionDataSyncOperation
                is ActivitySpaceSimpleAction -> ::ActivitySpaceSimpleActionDataSyncOperation
                is ActivityToolkitAction -> ::ActivityToolkitActionDataSyncOperation
                is ActivityToolkitSimpleAction -> ::ActivityToolkitSimpleActionDataSyncOperation
                is ActivityWavesAction -> ::ActivityWavesActionDataSyncOperation
                is ActivityWavesSimpleAction -> ::ActivityWavesSimpleActionDataSyncOperation
                is ActivityBreathingSimpleAction -> ::ActivityBreathingSimpleActionDataSyncOperation
                is ActivityMeditationSimpleAction -> ::ActivityMeditationSimpleActionDataSyncOperation
                is ActivityRapidReliefSimpleAction -> ::ActivityRapidReliefSimpleActionDataSyncOperation
                is ActivityRideTheWaveSimpleAction -> ::ActivityRideTheWaveSimpleActionDataSyncOperation
                else -> return false
            }

            // Same build-then-insert step as the assignment overload, written with `?.let`. The
            // block runs only for a non-null operation. Because `let` is inline, the `return true`
            // inside it leaves `sync` itself, not just the lambda.
            create(action.uuid, operation, now, payload)?.let {
                // As in the assignment overload, insert failures are not caught here and propagate
                // out of `sync` to the caller.
                syncRepo.insert(it)
                // Returning here means exactly one operation was inserted for this action.
                return true
            }

            // Reached only for a null factory result, since unsupported action types already
            // returned from the `else` branch.
            return false
        }
    }
}
