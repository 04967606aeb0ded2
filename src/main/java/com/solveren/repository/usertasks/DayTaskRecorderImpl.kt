/*
 * Records user entries for daily tasks by turning them into stored or deleted actions, and only
 * activity tasks are handled; every other task id throws NotImplementedError. record sends
 * activity entries to recordActivity, which chooses a path by what the reader currently holds for
 * that id. Assigned tasks go through their curriculum assignment and its linked action for the
 * task's date; missing or user-initiated tasks go through a simple action keyed by the task's
 * uuid. delete is expressed as recording the Ready state, and both entry points return the task as
 * read back after the write.
 */
package com.solveren.repository.usertasks

import com.solveren.logger.NoomLogger
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.AssignmentRepo
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.system.Clock
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityUserInitDayTask
import com.solveren.usertasks.AnyDayTask
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BodyScanDayTask
import com.solveren.usertasks.DayTaskId
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.DayTaskRecorder
import com.solveren.usertasks.ExerciseDayTask
import com.solveren.usertasks.GlucoseMonitorDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MedicationDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.StandaloneDayTask
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.task
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first

/**
 * All DayTaskReader calls are delegated to reader, so this.task in recordActivity reads the same
 * state that record reads back at the end.
 */
class DayTaskRecorderImpl @Inject constructor(
    private val reader: DayTaskReader,
    private val actionRepo: ActionRepo,
    private val assignmentRepo: AssignmentRepo,
    private val clock: Clock,
) : DayTaskRecorder, DayTaskReader by reader {

    /**
     * ofType is used only for the final read; write failures in the activity paths are logged
     * rather than thrown, so the returned task can still show the state from before the call.
     */
    override suspend fun <Id : DayTaskId, Record, Task : AnyDayTask<Id, *, Record>> record(
        withId: Id,
        date: LocalDate,
        recording: Record,
        ofType: KClass<out Task>
    ): Task? {
        when (withId) {
            is ActivityDayTask.Id -> {
                // A recording that is not an ActivityDayTask.Record fails this cast with
                // ClassCastException before anything is written.
                recordActivity(
                    withId,
                    recording as ActivityDayTask.Record,
                )
            }

            is ArticleDayTask.Id,
            is BloodPressureDayTask.Id,
            is BodyScanDayTask.Id,
            is ExerciseDayTask.Id,
            is MealsDayTask.Id,
            is MoodDayTask.Id,
            is StressDayTask.Id,
            is StepsDayTask.Id,
            is WaterDayTask.Id,
            is MedicationDayTask.Id,
            is WeightDayTask.Id,
            is GlucoseMonitorDayTask.Id,
            is StandaloneDayTask.Id -> {
                throw NotImplementedError("Recording of task type with ${withId::class.simpleName} not supported yet")
            }
        }

        // Reading after the write lets callers see the task as the reader now derives it from the
        // stored actions.
        return reader.task(withId, ofType)
    }

    override suspend fun <Id : DayTaskId, Task : AnyDayTask<Id, *, *>> delete(
        withId: Id,
        ofType: KClass<out Task>
    ): Task? {
        when (withId) {
            is ActivityDayTask.Id -> {
                // This succeeds only when the reader holds an assigned task: with no task the
                // require in recordActivity throws IllegalArgumentException, and for a
                // user-initiated task the cast to UserInit throws ClassCastException.
                return record(
                    withId,
                    withId.date,
                    ActivityDayTask.Record.Assigned.Ready,
                    ActivityDayTask::class
                ) as Task?
            }

            is ArticleDayTask.Id,
            is BloodPressureDayTask.Id,
            is BodyScanDayTask.Id,
            is ExerciseDayTask.Id,
            is MealsDayTask.Id,
            is MoodDayTask.Id,
            is StressDayTask.Id,
            is StepsDayTask.Id,
            is WaterDayTask.Id,
            is MedicationDayTask.Id,
            is WeightDayTask.Id,
            is GlucoseMonitorDayTask.Id,
            is StandaloneDayTask.Id -> {
                throw NotImplementedError("Deleting recordings of task type with ${withId::class.simpleName} not supported yet")
            }
        }
    }

    private suspend fun recordActivity(
        withId: ActivityDayTask.Id,
        recording: ActivityDayTask.Record
    ) {
        // The existing task, not the recording, decides the path; null means nothing exists yet
        // for this id.
        when (val dayTask = this.task(withId, ActivityDayTask::class)) {
            null -> {
                require(recording is ActivityDayTask.Record.UserInit) { "Only UserInit records are accepted for UserInit tasks" }
                recordUserInitActivity(withId, recording, null)
            }
            is ActivityAssignedDayTask -> {
                // This cast doubles as a check, so a UserInit record sent for an assigned task
                // throws ClassCastException.
                recording as ActivityDayTask.Record.Assigned
                recordAssignedActivity(recording, dayTask)
            }
            is ActivityUserInitDayTask -> {
                recording as ActivityDayTask.Record.UserInit
                recordUserInitActivity(withId, recording, dayTask)
            }
        }
    }

    /**
     * Finds the action this assignment already has on the task's date, using a one-day range
     * date..date filtered to the assignment's linked actions. When several match, the one with the
     * latest timeUpdated is used, and when none match it passes null so the task builds a new one.
     */
    private suspend fun recordAssignedActivity(
        recording: ActivityDayTask.Record.Assigned,
        dayTask: ActivityAssignedDayTask
    ) {
        // Retrieve curriculum assignment to find its action type
        val assignment = checkNotNull(
            assignmentRepo.assignmentFlow(ActivityAssignment::class.java, dayTask.id.uuid).first()
        ) {
            "Inconsistent state: assigned task read (${dayTask.id}), but assignment missing"
        }
        // The assignment must have exactly one action type
        @Suppress("UNCHECKED_CAST")
        val actionType = assignment.actionTypes.single() as Class<ActivityAction>

        // Retrieve the most recently updated linked action (if exists)
        val action = actionRepo.actionsFlow(actionType, dayTask.id.date..dayTask.id.date).first()
            .filter { it.uuid in assignment.linkedActions }
            .maxByOrNull { it.timeUpdated }

        try {
            // A null result means the entry was cleared, so the existing action is removed; if
            // there was none, nothing is written.
            val newAction = dayTask.action(recording, clock.zonedDateTime, action)
            if (newAction == null) {
                action?.uuid?.let { actionRepo.delete(it) }
            } else {
                actionRepo.store(newAction)
            }
        } catch (e: Throwable) {
            // Failures are only logged, so record still goes on to read the task back.
            NoomLogger.w(message = "Unable to save activity: ${e.message}")
        }
    }

    /**
     * dayTask is null for a first entry, which leaves action null so simpleAction has nothing to
     * update.
     */
    private suspend fun recordUserInitActivity(
        withId: ActivityDayTask.Id,
        recording: ActivityDayTask.Record.UserInit,
        dayTask: ActivityDayTask?
    ) {
        // Retrieve existing action (if any)
        val action = dayTask?.id?.uuid?.let {
            // The existing action is looked up by the task's uuid, so a user-initiated task and
            // its action share that uuid.
            actionRepo.actionFlow(ActivitySimpleAction::class.java, it).first()
        }

        try {
            val newAction = withId.simpleAction(recording, clock.zonedDateTime, action)
            if (newAction == null) {
                action?.uuid?.let { actionRepo.delete(it) }
            } else {
                actionRepo.store(newAction)
            }
        } catch (e: Throwable) {
            NoomLogger.w(message = "Unable to save activity: ${e.message}")
        }
    }
}
