/*
 * Carries a workout video's fields for the UI layer; media defaults to an empty list, while
 * collection and completion hint default to null, so callers may omit them.
 */
package com.solveren.fitnessworkouts.ui

import com.solveren.fitnessworkouts.data.FilterCategory
import com.solveren.fitnessworkouts.data.WorkoutCollection
import com.solveren.fitnessworkouts.data.WorkoutMedia
import java.net.URI
import kotlin.time.Duration

/**
 * Filled from a data-layer WorkoutVideo by its mapDomain extension.
 */
@Deprecated(message = "Use WorkoutVideo instead")
data class WorkoutVideoMetadata(
  val videoId: WorkoutVideoId,
  val title: String,
  val filterCategories: List<FilterCategory>,
  val thumbnailUrl: URI,
  val duration: Duration,
  val requiresEquipment: Boolean,
  val difficulty: WorkoutDifficulty,
  val logCategory: String?,
  val media: List<WorkoutMedia> = emptyList(),
  val collection: WorkoutCollection? = null,
  val isCompletedHint: Boolean? = null,
)
