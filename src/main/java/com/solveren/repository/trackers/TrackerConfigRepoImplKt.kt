package com.solveren.repository.trackers

import com.solveren.android.experiments.ExperimentDefinition
import com.solveren.android.experiments.curriculum.models.AssignmentDefinition
import com.solveren.android.experiments.curriculum.models.DailyStepsAssignmentDefinition
import com.solveren.android.experiments.curriculum.models.LogMealAssignmentDefinition
import com.solveren.android.experiments.curriculum.models.MoodLoggingAssignmentDefinition
import com.solveren.android.experiments.curriculum.models.StressLoggingAssignmentDefinition
import com.solveren.android.experiments.curriculum.models.WaterLoggingAssignmentDefinition
import com.solveren.android.experiments.curriculum.models.WeightAssignmentDefinition
import com.solveren.program.ProgramDay
import com.solveren.program.trackers.TrackerAssignment
import com.solveren.program.trackers.TrackerCadence
import com.solveren.program.trackers.TrackerConfig
import com.solveren.program.trackers.TrackerTrigger
import com.solveren.util.time.Days

import java.time.DayOfWeek

/**
 * Fallback path converter to convert the experiment definition to a tracker config.
 *
 * Only the following assignments are turned into trackers:
 * - Meal
 * - Step
 * - Weight
 * - Mood
 * - Stress
 * - Water
 *
 * This function is used to convert the experiment definition to a tracker config.
 *
 * The approach is this:
 * We walk aloung the experiment definition.
 * For each assignment, if it is a tracker, we add it to the config.
 * Since we have only daily cadence, we can only track the start date and end date of a tracker.
 * So for each tracker, we track the first and last day it appears in the experiment definition.
 * If we found two trackers that are in continuous days, we consider them as the same tracker.
 *
 *
 * If there are multiple phases containing the same tracker, we will offer them on days of each phase.
 */
internal fun ExperimentDefinition.getFallbackTrackerConfig(): TrackerConfig? {
    // Day keys are sorted so the contiguity check below sees each day after the one before it.
    // This returns null when there is no curriculum or it has no days.
    val days =
        curriculumDefinition?.curriculumDays?.entries
            ?.sortedBy { it.key }
            ?: return null
    // Holds the current run of consecutive days for each tracker. A finished run is emitted only
    // once a gap ends it.
    val trackerRange = mutableMapOf<TrackerAssignment, IntRange>()
    val config = buildList {
        days.forEach { (day, definition) ->
            val trackers =
                definition.assignments.filter { it.supportedOnAndroid() }
                    .mapNotNull { it.getAsTrackerOrNull() }
                    .distinct()
            trackers.forEach { assignment ->
                val lastDayRange = trackerRange[assignment]
                if (lastDayRange == null) {
                    trackerRange[assignment] = day..day
                } else if (lastDayRange.last == day - 1) {
                    trackerRange[assignment] = lastDayRange.first..day
                } else {
                    // There is a gap, so the previous run is emitted as closed and a new run
                    // starts here. Days 2..4 then day 7 gives one tracker for 2..4 and a new run
                    // from 7.
                    trackerRange[assignment] = day..day
                    add(assignment.asConfig(lastDayRange.first, lastDayRange.last))
                }
            }
        }
        // These are the runs still open after the walk. A run that reaches the final day gets no
        // stop trigger and stays active.
        if (trackerRange.isNotEmpty()) {
            val lastProgramDay = days.lastOrNull()?.key
            trackerRange.forEach { (assignment, lastDayRange) ->
                add(assignment.asConfig(
                    lastDayRange.first,
                    lastDayRange.last.takeUnless { it == lastProgramDay },
                ))
            }
        }
    }.toList()
    // If no day has a supported tracker, this is an empty, non-null config.
    return TrackerConfig(trackers = config)
}

private fun AssignmentDefinition.getAsTrackerOrNull(): TrackerAssignment? {
    return when (this) {
        is LogMealAssignmentDefinition -> TrackerAssignment.Meals
        is DailyStepsAssignmentDefinition -> TrackerAssignment.Steps
        is WeightAssignmentDefinition -> TrackerAssignment.Weight
        is WaterLoggingAssignmentDefinition -> TrackerAssignment.Water
        is MoodLoggingAssignmentDefinition -> TrackerAssignment.Mood
        is StressLoggingAssignmentDefinition -> TrackerAssignment.Stress
        else -> null
    }
}

/**
 * Day keys shift to ProgramDay by one. The stop trigger lands on the day after the last day. Keys
 * 3..5 give start ProgramDay(4) and stop ProgramDay(7).
 */
private fun TrackerAssignment.asConfig(fromIndex: Int, toIndex: Int?): TrackerConfig.Tracker {
    return TrackerConfig.Tracker(
        assignment = this,
        startTriggers = listOf(TrackerTrigger.ByProgramDay(ProgramDay(fromIndex + 1))),
        endTriggers = toIndex
            ?.let { listOf(TrackerTrigger.ByProgramDay(ProgramDay(it + 2))) }
            ?: emptyList(),
        cadence = TrackerCadence.ByDayInterval(Days(1))
    )
}

/**
 * This is for the case that we neither have a definition from the experiment towards nor a curriculum.
 * We are using an seven days timeframe by default.
 */
internal fun getNoBlobFallbackTrackerConfig(): TrackerConfig {
    return TrackerConfig(
        trackers = listOf(
            TrackerAssignment.Water,
            TrackerAssignment.Meals,
            TrackerAssignment.Weight,
            TrackerAssignment.Steps,
        ).map {
            // With no start or stop triggers and all seven weekdays, the tracker is offered every
            // day.
            TrackerConfig.Tracker(
                assignment = it,
                startTriggers = emptyList(),
                endTriggers = emptyList(),
                cadence = TrackerCadence.ByDayOfWeek(DayOfWeek.values().toSet()),
            )
        }
    )
}
