/*
 * Defines the analytics events the workout library reports, from screen views and filter taps to a
 * video's path from selection through start to finish. Callers pass plain values, and the
 * implementation builds the tracked events.
 */
package com.solveren.fitnessworkouts.ui

import kotlin.time.Duration

interface FitnessWorkoutsAnalytics {
  fun dismissed(source: String)
  fun trackClick(url: String)
  fun workoutLibraryViewed()
  fun workoutLibraryFilterTapped(
    filter: WorkoutVideoFilter,
    isActive: Boolean,
  )
  fun workoutLibraryVideoSelected(
    id: String,
    title: String,
    difficulty: WorkoutDifficulty,
    duration: Duration,
  )

  fun workoutLibraryVideoStarted(
    id: String,
    title: String,
    difficulty: WorkoutDifficulty,
    duration: Duration,
  )

  fun workoutLibraryVideoFinished(
    id: String,
    title: String,
    difficulty: WorkoutDifficulty,
    duration: Duration,
    watchedDuration: Duration,
    isCompleted: Boolean,
  )
}
