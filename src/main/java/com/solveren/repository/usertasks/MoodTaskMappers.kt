/*
 * Turns mood logging assignments and actions into per-date mood day tasks. moodDayTasks groups
 * both inputs by date, keeps the most recently updated assignment for each date, and passes it
 * with that date's actions to moodDayTask. When an assignment exists the task is assigned and
 * records its linked actions; otherwise it is user-initiated and records only the latest-updated
 * action. toRecord picks the recording time based on whether an assignment is passed.
 */
package com.solveren.repository.usertasks

import arrow.core.nonEmptyListOf
import com.solveren.shared.datastore.actions.MoodLoggingAction
import com.solveren.shared.datastore.assignments.MoodLoggingAssignment
import com.solveren.usertasks.MoodAssignedDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.MoodLevel
import com.solveren.usertasks.MoodUserInitiatedDayTask
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.mapper.toRecordingTime
import com.solveren.util.time.LocalTimes

/**
 * Returns null for an empty list, so a date with neither assignment nor actions yields no task.
 */
private fun moodUserInitiatedTask(actions: List<MoodLoggingAction>) =
    actions.maxByOrNull { it.timeUpdated }?.let { action ->
        moodUserInitiatedTask(action)
    }

private fun moodUserInitiatedTask(action: MoodLoggingAction) =
    MoodUserInitiatedDayTask(
        date = action.date,
        recording = nonEmptyListOf(action.toRecord())
    )

/**
 * Matches on uuid membership in the assignment's linkedActions and keeps the order of the given
 * actions; the result may be empty.
 */
private fun MoodLoggingAssignment.linkedActions(
    actions: List<MoodLoggingAction>
) = actions.filter { linkedActions.contains(it.uuid) }

fun moodDayTask(
    assignment: MoodLoggingAssignment?,
    actions: List<MoodLoggingAction>
): MoodDayTask? {
    return when (assignment) {
        // The assigned branch below never returns null, even when no actions are linked.
        null -> moodUserInitiatedTask(actions)
        else -> MoodAssignedDayTask(
            date = assignment.startDate,
            recording = assignment
                .linkedActions(actions)
                .map { it.toRecord(assignment) },
        )
    }
}

fun moodDayTasks(
    assignments: List<MoodLoggingAssignment>,
    actions: List<MoodLoggingAction>
): List<MoodDayTask> {
    val assignmentLookup = assignments.groupBy { it.startDate }
    val actionLookup = actions.groupBy { it.date }

    // The set union means a date with only actions still gets a user-initiated task.
    val dates = assignmentLookup.keys + actionLookup.keys
    return dates.mapNotNull { date ->
        val assignment = assignmentLookup[date].orEmpty()
            .maxByOrNull { it.timeUpdated }
        val dateActions = actionLookup[date].orEmpty()
        moodDayTask(assignment, dateActions)
    }
}

private fun MoodLoggingAction.toRecord(
    assignment: MoodLoggingAssignment? = null
) : MoodDayTask.Record {
    val recordingTime = when (assignment) {
        // User-initiated records take their time from the epoch-second timestamp, not the
        // insertion time.
        null -> RecordingTime.IntraDay(LocalTimes.fromEpochSeconds(timestamp))
        else -> {
            val localDateTime = timeInserted.toLocalDateTime()
            // Assigned records resolve insertion time against the assignment's start-to-end date
            // range.
            localDateTime.toRecordingTime(assignment.startDate..assignment.endDate)
        }
    }
    return MoodDayTask.Record(
        time = recordingTime,
        level = MoodLevel(level)
    )
}
