/*
 * Builds per-day activity tasks from assignments and from simple actions. Each assignment is
 * expanded over the dates shared by its start-to-end span and the requested range, and each date
 * is paired with only the actions logged on it. Simple actions map one-to-one to user-initiated
 * tasks. Inputs whose data fails to convert yield null and are dropped, and the combined list puts
 * assigned tasks first.
 */
package com.solveren.repository.usertasks

import arrow.core.continuations.nullable
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.actions.ActivitySimpleAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.usertasks.ActivityAssignedDayTask
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.ActivityUserInitDayTask
import com.solveren.util.ranges.intersect
import com.solveren.util.time.asSequence
import java.time.LocalDate

/**
 * Only actions whose uuid appears in linkedActions count, and the one with the greatest
 * timeUpdated wins; with no match, the record is built from a null phase.
 */
private fun <Action: ActivityAction> ActivityAssignment<Action>.toDayTask(forDate: LocalDate, actions: List<ActivityAction>): ActivityAssignedDayTask? {
    // Find the action representing the most recent completion of this task.
    val mostRecentCompletionAction = actions
        .filter { linkedActions.contains(it.uuid) }
        .maxByOrNull { it.timeUpdated }

    // Any missing piece of the assignment's data makes the task unavailable, so bad configs are skipped instead of failing.
    return nullable.eager {
        // The local setup and definition shadow the properties only after their declarations, so
        // each right-hand side reads the raw property while the choice conversion and date check
        // use converted values.
        val schedule = setup?.schedule?.toSchedule().bind()
        val setup = setup?.toSetup().bind()
        val definition = definition?.toDefinition().bind()
        val choice = choice?.toChoice(definition).bind()

        // A date inside the assignment's span still gets no task before the setup date, e.g. a
        // setup date one day after forDate yields null.
        if (forDate < setup.date) {
            return@eager null
        }

        val taskId = ActivityDayTask.Id(forDate, uuid)
        val taskConfig = ActivityDayTask.Config.Assigned(definition, schedule, choice)
        val taskRecord = mostRecentCompletionAction?.phase.toAssignedRecord(definition).bind()

        ActivityAssignedDayTask(
            taskId,
            taskConfig,
            taskRecord
        )
    }
}

fun <Action: ActivityAction> activityAssignedDayTask(
    forDate: LocalDate,
    assignment: ActivityAssignment<out Action>,
    actions: List<ActivityAction>
): ActivityAssignedDayTask? {
    return assignment.toDayTask(forDate, actions)
}

fun <Action: ActivityAction> activityAssignedDayTasks(
    inRange: ClosedRange<LocalDate>,
    assignments: List<ActivityAssignment<out Action>>,
    actions: List<ActivityAction>
): List<ActivityAssignedDayTask> {
    // Keys are action dates, so each day receives only its own actions, and a day with none gets
    // an empty list.
    val allActionsGroupedByAssignment: Map<LocalDate, List<ActivityAction>> = actions.groupBy { it.date }

    val allTasksList = mutableListOf<ActivityAssignedDayTask>()

    for (assignment in assignments) {
        val assignmentRange = assignment.startDate..assignment.endDate
        allTasksList.addAll(assignmentRange.intersect(inRange).asSequence().mapNotNull { activityAssignedDayTask(it, assignment, allActionsGroupedByAssignment[it] ?: emptyList()) })
    }

    return allTasksList
}

fun <Action: ActivityAction> activityDayTasks(
    inRange: ClosedRange<LocalDate>,
    assignments: List<ActivityAssignment<out Action>>,
    actions: List<ActivityAction>,
    simpleActions: List<ActivitySimpleAction>
): List<ActivityDayTask> {
    return activityAssignedDayTasks(inRange, assignments, actions) + activityUserInitDayTasks(simpleActions)
}

private fun ActivitySimpleAction.toDayTask(): ActivityUserInitDayTask? {
    // Any missing piece of the action's data makes the task unavailable, so bad configs are skipped instead of failing.
    return nullable.eager {
        val definition = definition?.toDefinition().bind()

        val taskId = ActivityDayTask.Id(date, uuid)
        // Unlike assigned tasks, a missing phase here drops the whole task.
        val taskRecord = phase?.toUserInitRecord(definition).bind()

        ActivityUserInitDayTask(
            taskId,
            taskRecord
        )
    }
}

fun activityUserInitDayTask(action: ActivitySimpleAction): ActivityUserInitDayTask? {
    return action.toDayTask()
}

fun activityUserInitDayTasks(actions: List<ActivitySimpleAction>): List<ActivityUserInitDayTask> {
    return actions.mapNotNull { activityUserInitDayTask(it) }
}
