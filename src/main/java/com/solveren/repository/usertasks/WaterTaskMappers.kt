package com.solveren.repository.usertasks

import com.solveren.goal.data.DEFAULT_WATER_GOAL
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.shared.datastore.actions.WaterLoggingAction
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.WaterAssignedDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WaterUserInitiatedDayTask
import com.solveren.usertasks.mapper.toRecordingTime
import java.time.LocalTime

/**
 * Creates an assigned version of [WaterDayTask] based on the received [WaterLoggingAssignment] and
 * [WaterLoggingAction].
 *
 * When there is no [action], the latest record holds no amount and is set at midnight.
 */
private fun assignedWaterDayTask(
    assignment: WaterLoggingAssignment,
    action: WaterLoggingAction?,
): WaterAssignedDayTask {
    // The task is dated by startDate even when the assignment spans later days up to endDate.
    val date = assignment.startDate

    val goal = WaterDayTask.Assigned(
        target = Measurement(
            value = assignment.targetInLiters,
            unit = Volume.Liters,
        ),
    )

    // Get the current water amount for the day
    val current = WaterDayTask.Record(
        consumed = Measurement(
            value = action?.amountDrankInLiters ?: 0.0,
            unit = Volume.Liters,
        ),
        time = action?.timeInserted?.toLocalDateTime()?.toRecordingTime(
            assignmentDateRange = assignment.startDate..assignment.endDate,
        ) ?: RecordingTime.IntraDay(
            time = LocalTime.MIDNIGHT,
        ),
    )

    return WaterAssignedDayTask(
        date = date,
        config = goal,
        recording = current,
    )
}

/**
 * Creates a [WaterUserInitiatedDayTask] based on the records from the received [WaterLoggingAction].
 */
private fun userInitiatedWaterDayTask(action: WaterLoggingAction): WaterUserInitiatedDayTask {
    // The goal is always DEFAULT_WATER_GOAL, and the time comes from timeInserted rather than a
    // separate timestamp.
    return WaterUserInitiatedDayTask(
        date = action.date,
        config = WaterDayTask.UserInitiated(target = DEFAULT_WATER_GOAL),
        recording = WaterDayTask.Record(
            consumed = Measurement(
                value = action.amountDrankInLiters,
                unit = Volume.Liters,
            ),
            time = RecordingTime.IntraDay(action.timeInserted.toLocalTime()),
        ),
    )
}

/**
 * Creates an instance of [WaterDayTask] that may be [WaterAssignedDayTask] if there is an
 * [assignment]. It creates a [WaterUserInitiatedDayTask] where the framework adopts a target of
 * [DEFAULT_WATER_GOAL], otherwise. When no [assignment] nor [actions] are received, this
 * returns null.
 */
fun waterDayTask(
    assignment: WaterLoggingAssignment?,
    actions: List<WaterLoggingAction>,
): WaterDayTask? {
    // The assigned branch never returns null; without linked actions it yields 0.0 liters at
    // midnight. Null happens only when there is neither an assignment nor any action. In both
    // branches only the latest updated action counts, and earlier amounts are not summed.
    return if (assignment == null) {
        // If there is no relevant assignment, we create a WaterUserInitiatedDayTask with the
        // records gathered from actions
        actions.maxByOrNull { action -> action.timeUpdated }?.let { action ->
            // User Initiated tasks uses the DEFAULT_WATER_GOAL as their daily target
            userInitiatedWaterDayTask(action = action)
        }
    } else {
        // Assigned water tasks use the latest logged record that belongs to the assignment instance
        assignedWaterDayTask(
            assignment = assignment,
            action = actions
                .filter { action ->
                    action.uuid in assignment.linkedActions
                }
                .maxByOrNull { linkedAction ->
                    linkedAction.timeUpdated
                },
        )
    }
}

fun waterDayTasks(
    assignments: List<WaterLoggingAssignment>,
    actions: List<WaterLoggingAction>,
): List<WaterDayTask> {
    // grouping items by the date that unlocks them makes is easier to select one
    // while also respecting the dates for each item
    val assignmentsByDate = assignments.groupBy { it.startDate }
    val actionsByDate = actions.groupBy { it.date }

    // Each date appears once. When assignments share a start date, the most recently updated one
    // wins and the rest are ignored. Actions are matched by their own date, so an assignment sees
    // only actions dated on its startDate.
    return (assignmentsByDate.keys + actionsByDate.keys).mapNotNull { date ->
        val assignment: WaterLoggingAssignment? = assignmentsByDate[date]
            .orEmpty()
            .maxByOrNull { it.timeUpdated }

        waterDayTask(
            assignment = assignment,
            actions = actionsByDate[date].orEmpty(),
        )
    }
}
