/*
 * Builds per-date steps day tasks from daily step assignments and actions. stepsDayTasks groups
 * both by date, picks the latest-updated assignment per date, and calls stepsDayTask, which makes
 * an assigned task if an assignment exists or else a user-initiated task from the latest-updated
 * action. Each task carries one record, whose source comes from the action's attribution data or
 * from the active step source. An action with a source that is not a StepsSource throws, which
 * aborts the whole list.
 */
package com.solveren.repository.usertasks

import com.solveren.devices.steps.StepSource
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.usertasks.RecordingSource
import com.solveren.usertasks.RecordingTime
import com.solveren.usertasks.Steps
import com.solveren.usertasks.StepsAssignedDayTask
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StepsSource
import com.solveren.usertasks.StepsUserInitiatedDayTask
import com.solveren.usertasks.mapper.toRecordingSource
import com.solveren.usertasks.mapper.toRecordingTime
import java.time.LocalTime

/**
 * Flat conversion rate: 1000 steps gives 50.0 kilocalories.
 */
private const val CALORIES_PER_STEP = 0.05

/**
 * The target comes from the caller's steps goal, and the time is resolved against the action's own
 * date.
 */
private fun stepsUserInitiatedDayTask(
    action: DailyStepAction,
    stepsGoal: Int,
    activeSource: StepSource?
) = StepsUserInitiatedDayTask(
    date = action.date,
    config = StepsDayTask.UserInitiated(
        target = Steps(stepsGoal)
    ),
    recording = action.toRecord(
        activeSource = activeSource,
        time = action.timeInserted.toLocalDateTime().toRecordingTime(action.date)
    )
)

private fun stepsAssignedDayTask(
    assignment: DailyStepAssignment,
    action: DailyStepAction?,
    activeSource: StepSource?
): StepsAssignedDayTask {
    // Falls back to midnight when there is no action or no insertion time
    val time = action?.timeInserted?.toLocalDateTime()
        ?.toRecordingTime(assignment.startDate..assignment.endDate)
        ?: RecordingTime.IntraDay(LocalTime.MIDNIGHT)
    // With no action, the task still gets a zero-step record so it always has a recording.
    return StepsAssignedDayTask(
        date = assignment.startDate,
        config = StepsDayTask.Assigned(
            target = Steps(assignment.targetSteps)
        ),
        recording = action?.toRecord(
            activeSource = activeSource,
            time = time
        ) ?: defaultRecord(
            activeSource = activeSource,
            time = time
        )
    )
}

fun stepsDayTask(
    assignment: DailyStepAssignment?,
    actions: List<DailyStepAction>,
    stepsGoal: Int,
    activeSource: StepSource?
): StepsDayTask? {
    return when (assignment) {
        // Without an assignment, only the latest-updated action counts; no actions yields null.
        null -> actions.maxByOrNull { it.timeUpdated }?.let {
            stepsUserInitiatedDayTask(it, stepsGoal, activeSource)
        }
        else -> stepsAssignedDayTask(
            assignment,
            actions.maxByOrNull { it.timeUpdated },
            activeSource
        )
    }
}

fun stepsDayTasks(
    assignments: List<DailyStepAssignment>,
    actions: List<DailyStepAction>,
    stepsGoal: Int,
    activeSource: StepSource?
): List<StepsDayTask> {
    val assignmentLookup = assignments.groupBy { it.startDate }
    val actionLookup = actions.groupBy { it.date }

    val dates = assignmentLookup.keys + actionLookup.keys
    // Each date gets its latest-updated assignment and all of its actions; stepsDayTask then picks
    // the latest action.
    return dates.mapNotNull { date ->
        stepsDayTask(
            assignment = assignmentLookup[date].orEmpty()
                .maxByOrNull { it.timeUpdated },
            actions = actionLookup[date].orEmpty(),
            activeSource = activeSource,
            stepsGoal = stepsGoal
        )
    }
}

/**
 * Zero steps and zero calories; the source is the active source, or Manual when there is none.
 */
private fun defaultRecord(
    activeSource: StepSource?,
    time: RecordingTime
) = StepsDayTask.Record(
    steps = Steps(0),
    calories = Measurement(0.0, Energy.KiloCalories),
    source = activeSource?.toRecordingSource() ?: RecordingSource.Manual,
    time = time
)

private fun DailyStepAction.toRecord(
    activeSource: StepSource?,
    time: RecordingTime
) = StepsDayTask.Record(
    steps = Steps(steps),
    calories = Measurement(steps * CALORIES_PER_STEP, Energy.KiloCalories),
    source = attributionData.toRecordingSource().let { recordingSource ->
        when (recordingSource) {
            // This exception propagates out of stepsDayTask and stepsDayTasks.
            !is StepsSource -> throw IllegalArgumentException("Unsupported steps recording source $recordingSource")
            RecordingSource.Other -> {
                // Other is only logged and kept, unlike non-steps sources, which throw.
                NoomLogger.log(
                    IllegalArgumentException("Unsupported steps recording source $recordingSource")
                )
                recordingSource
            }
            // A manual entry is attributed to System when the active source aggregates through
            // System, else stays Manual.
            RecordingSource.Manual -> when (activeSource?.aggregator) {
                StepSource.Aggregator.System -> RecordingSource.System
                else -> RecordingSource.Manual
            }
            else -> recordingSource
        }
    },
    time = time
)

/**
 * Covers every aggregator without an else branch, so each case must map to a StepsSource.
 */
private fun StepSource.toRecordingSource(): StepsSource =
    when (aggregator) {
        // System maps to System, matching how manual entries under System are attributed.
        StepSource.Aggregator.System -> RecordingSource.System
        StepSource.Aggregator.GoogleFit -> RecordingSource.GoogleFit(displayName)
        StepSource.Aggregator.HealthKit -> RecordingSource.HealthKit(displayName)
        // Validic is the only case that also carries the source id.
        StepSource.Aggregator.Validic -> RecordingSource.Validic(id.value, displayName)
        StepSource.Aggregator.SamsungHealth -> RecordingSource.SamsungHealth
        StepSource.Aggregator.HealthConnect -> RecordingSource.HealthConnect
    }
