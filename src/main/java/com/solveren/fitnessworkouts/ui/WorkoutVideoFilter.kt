/*
 * Defines the filters a user can apply to the workout library, and each filter decides by itself
 * whether a given video passes.
 */
package com.solveren.fitnessworkouts.ui

import com.solveren.fitnessworkouts.data.FilterCategory
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Categorization of videos for the user to search by.
 */
sealed interface WorkoutVideoFilter {
  fun isEligible(video: WorkoutVideoMetadata): Boolean

  @JvmInline
  value class Category(val value: FilterCategory) : WorkoutVideoFilter {
    /**
     * Matches by id only, so a video passes if any one of its categories has the same id as this
     * filter's category.
     */
    override fun isEligible(video: WorkoutVideoMetadata): Boolean =
      video.filterCategories.any { it.id == value.id }
  }

  data object Beginner : WorkoutVideoFilter {
    override fun isEligible(video: WorkoutVideoMetadata) =
      video.difficulty == WorkoutDifficulty.Beginner
  }

  data object LessThan30Min : WorkoutVideoFilter {
    override fun isEligible(video: WorkoutVideoMetadata): Boolean =
      video.duration < 30.toDuration(DurationUnit.MINUTES)
  }

  data object NoEquipment : WorkoutVideoFilter {
    override fun isEligible(video: WorkoutVideoMetadata): Boolean =
      !video.requiresEquipment
  }
}
