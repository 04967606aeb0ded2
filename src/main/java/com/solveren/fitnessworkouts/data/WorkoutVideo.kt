/*
 * Describes one workout video: library identity, display metadata, playable media and optional
 * filter attributes.
 */
package com.solveren.fitnessworkouts.data

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import kotlin.time.Duration

/**
 * libraryName, id, title, thumbnailUrl, duration, type and media have no defaults; duration and
 * type may still be null.
 */
data class WorkoutVideo(
    val libraryName: String,
    val id: String,
    val title: String,
    val description: String? = null,
    val thumbnailUrl: String,
    val duration: Duration?,
    val type: ExerciseType?,
    val media: List<WorkoutMedia>,
    val trainer: WorkoutTrainer? = null,
    val collection: WorkoutCollection? = null,
    val requiresEquipment: Boolean = false,
    val difficulty: WorkoutDifficulty? = null,
    val intensity: WorkoutIntensity? = null,
    val isCompletedHint: Boolean? = null,
    val filterCategories: List<FilterCategory> = emptyList(),
)
