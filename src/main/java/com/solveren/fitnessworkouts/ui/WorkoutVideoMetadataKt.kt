/*
 * Converts data-layer workout videos into the deprecated UI metadata, and converts difficulty from
 * the data enum to the UI type and on to the proto enum. WorkoutVideo.mapDomain hands difficulty
 * to the nullable difficulty mapper, so difficulty flows from data to UI to proto.
 */
package com.solveren.fitnessworkouts.ui

import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.fitnessworkouts.data.WorkoutDifficulty as DataWorkoutDifficulty
import java.net.URI
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A null duration becomes zero minutes, and the log category is the type's string form uppercased,
 * e.g. "cardio" gives "CARDIO", otherwise null. URI.create throws on a malformed thumbnail URL.
 */
@Suppress("DEPRECATION")
@Deprecated(message = "Use WorkoutVideo instead")
fun WorkoutVideo.mapDomain() = WorkoutVideoMetadata(
  videoId = WorkoutVideoId(this.id),
  title = this.title,
  filterCategories = this.filterCategories,
  thumbnailUrl = URI.create(this.thumbnailUrl),
  duration = this.duration ?: 0.toDuration(DurationUnit.MINUTES),
  requiresEquipment = this.requiresEquipment,
  difficulty = this.difficulty.mapDomain(),
  logCategory = this.type?.stringRepresentation?.uppercase(),
  media = this.media,
  collection = this.collection,
  isCompletedHint = this.isCompletedHint,
)

// A missing difficulty is treated as intermediate.
fun DataWorkoutDifficulty?.mapDomain(): WorkoutDifficulty =
  when (this) {
    DataWorkoutDifficulty.BEGINNER -> WorkoutDifficulty.Beginner
    DataWorkoutDifficulty.INTERMEDIATE -> WorkoutDifficulty.Intermediate
    DataWorkoutDifficulty.ADVANCED -> WorkoutDifficulty.Advanced
    null -> WorkoutDifficulty.Intermediate
  }

/**
 * Any WorkoutDifficulty value other than these three falls to UNKNOWN.
 */
public fun WorkoutDifficulty.toProto(): ExerciseDifficultyProto.Value =
  when (this) {
    WorkoutDifficulty.Beginner -> ExerciseDifficultyProto.Value.BEGINNER
    WorkoutDifficulty.Intermediate -> ExerciseDifficultyProto.Value.INTERMEDIATE
    WorkoutDifficulty.Advanced -> ExerciseDifficultyProto.Value.ADVANCED
    else -> ExerciseDifficultyProto.Value.UNKNOWN
  }
