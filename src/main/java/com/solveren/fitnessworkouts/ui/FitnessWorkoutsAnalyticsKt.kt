/*
 * Holds the library screen name and the mappings that turn UI filters and difficulties into values
 * sent in analytics events.
 */
package com.solveren.fitnessworkouts.ui

import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto

internal const val SCREEN_NAME_LIBRARY = "WorkoutLibrary"

/**
 * Category filters report their category id, and each fixed filter reports its own fixed label.
 */
internal fun WorkoutVideoFilter.mapAnalytics(): String =
  when (this) {
    is WorkoutVideoFilter.Category -> value.id
    WorkoutVideoFilter.Beginner -> "Beginner"
    WorkoutVideoFilter.LessThan30Min -> "<30 min"
    WorkoutVideoFilter.NoEquipment -> "No equipment needed"
  }

internal fun WorkoutDifficulty.mapAnalytics() =
  when (this) {
    WorkoutDifficulty.Beginner -> ExerciseDifficultyProto.Value.BEGINNER
    WorkoutDifficulty.Intermediate -> ExerciseDifficultyProto.Value.INTERMEDIATE
    WorkoutDifficulty.Advanced -> ExerciseDifficultyProto.Value.ADVANCED
    // AllLevels has no matching proto level, so it is reported as UNKNOWN.
    WorkoutDifficulty.AllLevels -> ExerciseDifficultyProto.Value.UNKNOWN
  }
