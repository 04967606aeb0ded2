/*
 * Immutable snapshot of one workout video as the library screen shows it. Media, collection and
 * the completion hint have defaults of an empty list, null and null, so callers without that data
 * can leave them out.
 */
package com.solveren.fitnessworkouts.ui.library

import com.solveren.fitnessworkouts.data.WorkoutCollection
import com.solveren.fitnessworkouts.data.WorkoutMedia
import com.solveren.fitnessworkouts.ui.WorkoutDifficulty
import com.solveren.fitnessworkouts.ui.WorkoutVideoId
import java.net.URI
import kotlin.time.Duration

/**
 * The ReplaceWith hint lets the IDE rewrite each use to WorkoutVideo from the data package.
 */
@Deprecated("Replace with WorkoutVideo", ReplaceWith("WorkoutVideo", "com.solveren.fitnessworkouts.data.WorkoutVideo"))
data class WorkoutVideoViewState(
  val videoId: WorkoutVideoId,
  val thumbnailUri: URI,
  val title: String,
  val duration: Duration,
  val difficulty: WorkoutDifficulty,
  val exercise: String?,
  val media: List<WorkoutMedia> = emptyList(),
  val collection: WorkoutCollection? = null,
  val isCompletedHint: Boolean? = null
)
