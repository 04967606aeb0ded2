/*
 * Decides which trackers are shown for a day by checking each one against the user's tool states,
 * keyed by tool type. personalizedTrackers filters through isEnabled. isEnabled either answers
 * directly or maps the tracker to a tool type plus a has-data flag for the pin check.
 */
@file:JvmName("PersonalizedTrackerTransformerKt")

package com.solveren.curriculum

import com.solveren.units.Milliliters
import com.solveren.units.toMilliliters
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.isPinned

private fun isEnabled(
    tracker: TrackerData,
    pinStates: Map<ToolType, ToolState>,
): Boolean {
    // Each branch either returns early or yields a tool type and whether the tracker already holds
    // data. For example, a Water tracker with 0 logged liters gives haveData false, so it shows
    // only if pinned and unlocked.
    val (toolType, haveData) = when (tracker) {
        // Tools with no support
        is TrackerData.Exercise,
        is TrackerData.Steps,
        is TrackerData.BloodPressure,
        is TrackerData.BodyScan,
        is TrackerData.Commitment,
        is TrackerData.AnyDayActivity,
        is TrackerData.MultiDayActivity,
        -> return true

        is TrackerData.GlucoseMonitor -> return pinStates[ToolType.GlucoseMonitor]?.isLocked == false

        // Special case for meal: do not show if the tracker is in onboarding state.
        is TrackerData.Meal -> ToolType.MealLogging to when (val data = tracker.data) {
            is MealData.Unfinished -> data.loggedMeals.isNotEmpty()
            is MealData.Finished -> true
            MealData.Onboarding -> false
        }

        // Normal cases:
        // Show if setup for the day or has data
        is TrackerData.Weight -> ToolType.WeighIn to (tracker.data != null)
        is TrackerData.Water -> ToolType.WaterLogging to (tracker.data.loggedLiters.toMilliliters() > Milliliters(0.0))
        is TrackerData.Mood -> ToolType.Mood to (tracker.record != null)
        is TrackerData.Stress -> ToolType.Stress to (tracker.record != null)
        is TrackerData.Medication -> ToolType.Medication to tracker.data.isCompleted
    }
    // Trackers without a known tool state are hidden
    return pinStates[toolType]?.let { pinState ->
        (pinState.isPinned && pinState.isLocked == false) || haveData
    } ?: false
}

/**
 * Keeps input order. With an empty state map, every tracker reaching the pin check is dropped, and
 * GlucoseMonitor is dropped too, even with data.
 */
internal fun personalizedTrackers(
    rawTrackers: List<TrackerData>,
    pinStates: Map<ToolType, ToolState>,
) = rawTrackers.filter { tracker ->
    isEnabled(tracker, pinStates)
}
