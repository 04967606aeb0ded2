/*
 * Builds one day's task list by merging tasks from the legacy task table with tasks built from the
 * newer assignment and action stores. Supported assignments and actions are each wrapped in a
 * type-specific decorator. The main path is getTasksForDayBlocking: it reads legacy tasks, runs
 * the suspend builder under runBlocking, and wraps the combined list in a trainer DailyTasks whose
 * total score is then updated. Deleting a day's tasks and finding the latest scored date also
 * consult both storage paths.
 */
package com.solveren.repository.curriculum

import android.content.Context
import com.solveren.android.experiments.shouldIgnoreDailyStepActions
import com.solveren.android.tasks.decorators.BloodPressureDecorator
import com.solveren.android.tasks.decorators.DailyStepDecorator
import com.solveren.android.tasks.decorators.WeighInDecorator
import com.solveren.parameters.Parameters
import com.solveren.programdelivery.trackers.TrackerGenerator
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.Assignment
import com.solveren.shared.datastore.actions.BloodPressureAction
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.assignments.BloodPressureAssignment
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.shared.datastore.assignments.WeighInAssignment
import com.solveren.shared.tasks.DailyTasks
import com.solveren.util.asCalendar
import com.lorbebex.noom.trainer.NoomTrainerSettings
import com.lorbebex.noom.trainer.goals.Task
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class LegacyTaskService @Inject constructor(
    private val context: Context,
    private val taskRepo: TaskRepo,
    private val actionRepo: ActionRepo,
    private val assignmentRepo: AssignmentRepo,
    private val trackerGenerator: TrackerGenerator,
    private val params: Parameters
) {
    /**
     * Only weigh-in, blood-pressure and daily-step actions get a decorator; any other action
     * yields null, which the caller's mapNotNull drops.
     */
    private fun decorateOrNull(action: Action): TaskDecorator? {
        return when (action) {
            is WeighInAction -> WeighInDecorator(context, action)
            is BloodPressureAction -> BloodPressureDecorator(context, action)
            is DailyStepAction -> DailyStepDecorator(context, action)
            else -> null
        }
    }

    /**
     * Assignment counterpart of the action overload, covering the same three kinds; any other
     * assignment yields null.
     */
    private fun decorateOrNull(assignment: Assignment<*>): TaskDecorator? {
        return when (assignment) {
            is WeighInAssignment -> WeighInDecorator(context, assignment)
            is BloodPressureAssignment -> BloodPressureDecorator(context, assignment)
            is DailyStepAssignment -> DailyStepDecorator(context, assignment)
            else -> null
        }
    }

    /**
     * Despite being suspend, this calls the blocking store reader directly. The result lists
     * decorated assignments first, then the decorated unconsumed actions that were kept.
     */
    private suspend fun dailyTasksFromNewStores(date: LocalDate): List<TaskDecorator> {
        this.newDailyTasksBlocking(date).let {
            val decoratedAssignments = it.assignments.mapNotNull { decorateOrNull(it) }
            // looked up only when the first step action is met, then reused
            var shouldIgnoreStepActions: Boolean? = null
            val decoratedActions = it.unconsumedActions.filter {
                // Only DailyStepAction can be ignored, so a day with no step actions never
                // triggers the experiment lookup.
                val shouldIgnoreThisAction = when (it) {
                    is DailyStepAction -> {
                        shouldIgnoreStepActions
                            ?: shouldIgnoreDailyStepActions(context, date, trackerGenerator, params).also {
                                shouldIgnoreStepActions = it
                            }
                    }
                    else -> false
                }
                // The filter keeps an action when it is not ignored; for example, with the lookup
                // returning true, every step action is dropped and the other actions pass.
                shouldIgnoreThisAction.not()
            }.mapNotNull(::decorateOrNull)
            return decoratedAssignments + decoratedActions
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T: Action> expandActionsBlocking(assignment: Assignment<T>) {
        // Overwrites expandedActions with the actions whose ids are in linkedActions; the
        // unchecked cast assumes every returned Action is a T.
        assignment.expandedActions = actionRepo.getBlocking(Action::class.java, assignment.linkedActions) as List<T>
    }

    /**
     * Nothing is deleted when getTasksForDayBlocking returns null, meaning the day has no tasks.
     */
    fun deleteTasksForDayBlocking(date: LocalDate) {
        getTasksForDayBlocking(date)?.let {
            // Only tasks stored in the task table are deleted by uuid here; the day's assignments
            // are removed separately below.
            it.allTasks.filter { it.usesTaskTableStorage() }.forEach {
                taskRepo.deleteBlocking(it.uuid)
            }
            // The date..date range limits the query to a single day.
            assignmentRepo.getAllBlocking(
                Assignment::class.java,
                date..date
            ).map { it.uuid }.forEach {
                assignmentRepo.deleteBlocking(it)
            }
        }
    }

    fun expandAssignmentsBlocking(assignments: List<Assignment<out Action>>) {
        assignments.forEach { this.expandActionsBlocking(it) }
    }

    fun getDateOfLatestScoredTaskBlocking(): LocalDate? {
        // Each store reports its own latest scored date independently, and either may be null.
        val legacy = taskRepo.getDateOfLatestScoredLegacyTaskBlocking()
        val new = assignmentRepo.getDateOfLatestScoredAssignmentBlocking()
        // When both dates exist, the later one wins; when neither exists, the result is null.
        return when {
            legacy == null -> new
            new == null -> legacy
            else -> maxOf(legacy, new)
        }
    }

    /**
     * Returns null both when the day has no tasks and when no task matches ofType.
     */
    fun <T : TaskDecorator> getTaskOfTypeForDayBlocking(date: LocalDate, ofType: Task.TaskType): T? {
        return getTasksForDayBlocking(date)?.getFirstTaskByType(ofType)
    }

    fun getTasksForDayBlocking(date: LocalDate): com.lorbebex.noom.trainer.goals.DailyTasks? {
        // The training day index is computed from the date converted to a Calendar.
        val dayOfTraining = NoomTrainerSettings(context).getDayOfTrainingForTime(date.asCalendar())
        // legacy tasks are combined with the tasks built from the new stores
        val tasks = taskRepo
            .legacyGetTasksForDayBlocking(date)
            .plus(runBlocking { dailyTasksFromNewStores(date) })

        return com.lorbebex.noom.trainer.goals.DailyTasks(context, date.asCalendar(), dayOfTraining, tasks).also {
            // This returns from the whole function with null, so updateTotalScore runs only when
            // at least one task exists.
            if (it.hasTasks().not()) return null
            it.updateTotalScore()
        }
    }

    /**
     * Assignments are expanded before fromUnfilteredActions is called, so it sees each
     * assignment's linked actions alongside the day's raw action list.
     */
    fun newDailyTasksBlocking(forDate: LocalDate): com.solveren.shared.tasks.DailyTasks {
        return assignmentRepo.getAllBlocking(Assignment::class.java, forDate..forDate).let { assignments ->
            actionRepo.getAllBlocking(Action::class.java, forDate..forDate).let { actions ->
                this.expandAssignmentsBlocking(assignments)
                DailyTasks.fromUnfilteredActions(forDate, assignments, actions)
            }
        }
    }
}
