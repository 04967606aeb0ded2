package com.solveren.repository.usertasks

import arrow.core.nonEmptyListOf
import com.solveren.shared.datastore.actions.StressLoggingAction
import com.solveren.shared.datastore.assignments.StressLoggingAssignment
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.StressAssignedDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.StressLevel
import com.solveren.usertasks.StressUserInitiatedDayTask
import com.solveren.usertasks.mapper.toRecordingTime
import com.solveren.util.time.LocalTimes

/**
 * The latest user initiated Stress logging action is the currently
 * recorded mood.
 */
private fun stressUserInitiatedTask(
    actions: List<StressLoggingAction>,
): StressUserInitiatedDayTask? = actions.maxByOrNull { it.timeUpdated }?.let { action ->
    stressUserInitiatedTask(action)
}

private fun stressUserInitiatedTask(
    action: StressLoggingAction,
): StressUserInitiatedDayTask {
    val date = action.date
    val record = action.toRecord()
    return StressUserInitiatedDayTask(date, nonEmptyListOf(record))
}

private fun linkedActions(
    assignment: StressLoggingAssignment,
    actions: List<StressLoggingAction>,
): List<StressLoggingAction> = actions.filter { action ->
    action.uuid in assignment.linkedActions
}

/**
 * Unassigned actions collapse into a single record, while an assigned task gets one record per
 * linked action. That list may be empty when no action is linked.
 */
fun stressDayTask(
    assignment: StressLoggingAssignment?,
    actions: List<StressLoggingAction>,
): StressDayTask? = when (assignment) {
    // Returns null only when there are no actions.
    null -> stressUserInitiatedTask(actions)

    else -> StressAssignedDayTask(
        date = assignment.startDate,
        recording = linkedActions(assignment, actions).map { action ->
            action.toRecord(assignment = assignment)
        },
    )
}

fun stressDayTasks(
    assignments: List<StressLoggingAssignment>,
    actions: List<StressLoggingAction>,
): List<StressDayTask> {
    // grouping items by the date that unlocks them makes is easier to select one
    // while also respecting the dates for each item
    val assignmentsByDate = assignments.groupBy { it.startDate }
    // Assignments are keyed by startDate, so an assignment only sees actions dated on its start
    // day.
    val actionsByDate = actions.groupBy { it.date }

    // The key union holds each date once and covers dates with only assignments or only actions.
    // If several assignments share a start date, only the most recently updated one is used.
    return (assignmentsByDate.keys + actionsByDate.keys).mapNotNull { date ->
        val assignment: StressLoggingAssignment? = assignmentsByDate[date]
            .orEmpty()
            .maxByOrNull { it.timeUpdated }

        stressDayTask(
            assignment = assignment,
            actions = actionsByDate[date].orEmpty(),
        )
    }
}

private fun StressLoggingAction.toRecord(
    assignment: StressLoggingAssignment? = null,
): StressDayTask.Record = StressDayTask.Record(
    time = when (assignment) {
        // Unassigned records take the time of day from the epoch-seconds timestamp. Assigned ones
        // derive it from timeInserted relative to the assignment's startDate..endDate range.
        null -> RecordingTime.IntraDay(
            time = LocalTimes.fromEpochSeconds(this.timestamp),
        )

        else -> this.timeInserted.toLocalDateTime().toRecordingTime(
            assignmentDateRange = assignment.startDate..assignment.endDate,
        )
    },
    level = StressLevel(level = this.level),
)
