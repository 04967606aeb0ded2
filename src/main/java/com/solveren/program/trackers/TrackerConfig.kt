/*
 * Lists tracker setups, each pairing an assignment with start and end triggers and an optional
 * cadence.
 */
package com.solveren.program.trackers

data class TrackerConfig(val trackers: List<Tracker>) {
  data class Tracker(
    val assignment: TrackerAssignment,
    val startTriggers: List<TrackerTrigger>,
    val endTriggers: List<TrackerTrigger>,
    val cadence: TrackerCadence?,
  )
}
