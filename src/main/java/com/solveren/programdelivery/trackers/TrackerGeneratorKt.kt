/*
 * Helpers that turn a program's content state into tracker results. evaluate builds an evaluation
 * context from the state and delegates to its config, with a hydrate function that maps each day
 * assignment to a task config. hydrateWithUserGoals can serve as that function once the step and
 * water goals are bound. merge combines several results into one.
 */
package com.solveren.programdelivery.trackers

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.program.trackers.TrackerAssignment
import com.solveren.usertasks.AssignableDayTaskConfig
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.Steps
import com.solveren.usertasks.StepsDayTask
import com.solveren.usertasks.StressDayTask
import com.solveren.usertasks.WaterDayTask
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.collections.merge
import java.time.LocalDate
import java.time.ZonedDateTime

internal fun State.Content.evaluate(
  now: ZonedDateTime,
  hydrate: (TrackerAssignment.Day) -> AssignableDayTaskConfig?
): TrackerGenerationResult {
  // The context carries the program start and the tracker and article lookup tables by id for the
  // config's evaluation; the date evaluated is the state's own forDate.
  val evaluationContext = TrackerEvalContext(programStart, trackersById, articlesById)

  return config.evaluate(evaluationContext, forDate, now, hydrate)
}

internal fun hydrateWithUserGoals(
  assignment: TrackerAssignment.Day,
  stepsGoal: Int,
  waterGoal: Measurement<Volume>?
): AssignableDayTaskConfig? {
  // The when covers each day assignment kind listed, so any assignment without a matching branch
  // would fail to compile rather than fall through.
  return when (assignment) {
    TrackerAssignment.BloodPressure -> BloodPressureDayTask.Assigned
    TrackerAssignment.Meals -> MealsDayTask.Assigned
    TrackerAssignment.Mood -> MoodDayTask.Assigned
    TrackerAssignment.Stress -> StressDayTask.Assigned
    TrackerAssignment.Weight -> WeightDayTask.Assigned
    // The steps goal is wrapped as given.
    TrackerAssignment.Steps -> StepsDayTask.Assigned(Steps(stepsGoal))
    TrackerAssignment.Water -> waterGoal?.let { WaterDayTask.Assigned(it) } // null when no water goal is set
  }
}

/**
 * Day tracker maps are folded pairwise, starting from an empty map, so an empty list yields an
 * empty result; how lists for the same date combine is decided by the collections merge. Multi-day
 * assignments are concatenated in list order.
 */
internal fun List<TrackerGenerationResult>.merge(): TrackerGenerationResult {
  val dayTrackers = map(TrackerGenerationResult::dayTrackers)
    .fold(emptyMap<LocalDate, List<AssignableDayTaskConfig>>()) { acc, next -> acc.merge(next) }
  val multiDayTrackers = flatMap(TrackerGenerationResult::multiDayTrackers)

  return TrackerGenerationResult(dayTrackers, multiDayTrackers)
}
