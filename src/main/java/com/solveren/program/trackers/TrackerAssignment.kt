/*
 * Sealed set of tracker kinds, split into single-day singletons with no data and multi-day kinds
 * that carry their own data.
 */
package com.solveren.program.trackers

sealed interface TrackerAssignment {
  sealed interface Day : TrackerAssignment
  sealed interface MultiDay : TrackerAssignment

  object Weight : Day
  object Water : Day
  object Steps : Day
  object BloodPressure : Day
  object Mood : Day
  object Stress : Day
  object Meals : Day

  data class Activity(
    val trackerId: TrackerId,
    val targetActionCount: Int,
    val keywords: List<String>,
  ) : MultiDay
}
