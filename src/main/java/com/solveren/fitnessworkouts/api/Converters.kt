package com.solveren.fitnessworkouts.api

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.solveren.contracts.android.backend.fitness.model.WorkoutVideoProto
import com.solveren.contracts.android.content.exercises.ExerciseDifficultyProto
import com.solveren.contracts.android.content.exercises.ExerciseIntensityProto
import com.solveren.contracts.android.content.exercises.ExerciseTypeProto
import com.solveren.contracts.android.content.exercises.WorkoutVideoFilterCategoryProto
import com.solveren.contracts.android.content.exercises.WorkoutVideoMediaProto
import com.solveren.fitnessworkouts.R
import com.solveren.fitnessworkouts.data.FilterCategory
import com.solveren.fitnessworkouts.data.WorkoutCollection
import com.solveren.fitnessworkouts.data.WorkoutDifficulty
import com.solveren.fitnessworkouts.data.WorkoutIntensity
import com.solveren.fitnessworkouts.data.WorkoutMedia
import com.solveren.fitnessworkouts.data.WorkoutTrainer
import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The library name is always "noom". A null thumbnail URL becomes the empty Uri's string.
 * durationSeconds becomes a Duration, so 90 becomes 1m30s. requiresEquipment defaults to false. A
 * null filter list counts as empty, and entries that convert to null are skipped by mapNotNull.
 */
@Suppress("ComplexMethod")
internal fun WorkoutVideoProto.toDomain(): WorkoutVideo {
    val proto = this
    return WorkoutVideo(
        libraryName = "noom",
        id = proto.id,
        title = proto.title,
        description = proto.description,
        thumbnailUrl = proto.thumbnailUrl ?: Uri.EMPTY.toString(),
        duration = proto.durationSeconds?.toDuration(DurationUnit.SECONDS),
        type = proto.exerciseMetadata?.type.toDomain(),
        media = proto.media.map { it.toDomain() },
        trainer = proto.trainer?.toDomain(),
        collection = proto.workoutCollection?.toDomain(),
        requiresEquipment = proto.exerciseMetadata?.requiresEquipment ?: false,
        difficulty = proto.exerciseMetadata?.difficulty.toDomain(),
        intensity = proto.exerciseMetadata?.intensity.toDomain(),
        isCompletedHint = proto.isComplete,
        filterCategories = proto.exerciseMetadata?.filterCategories.orEmpty().mapNotNull { toDomain(it) }
    )
}

/**
 * Looks up the exercise type by the proto value's name, passing null when the metadata has no
 * type. The result for null or unknown names comes from ExerciseTypeDatabase.
 */
private fun ExerciseTypeProto.Value?.toDomain() = ExerciseTypeDatabase.getExerciseTypeFromString(this?.name, true)

/**
 * The early return inside the elvis yields null when the collection has no name. The url is passed
 * through unchanged.
 */
private fun WorkoutVideoProto.WorkoutCollection.toDomain(): WorkoutCollection? {
    return WorkoutCollection(name.takeIf { it != null } ?: return null, url)
}

/**
 * Public only for tests; a null or unlisted value maps to null.
 */
@VisibleForTesting
fun ExerciseDifficultyProto.Value?.toDomain() =
    when (this) {
        ExerciseDifficultyProto.Value.BEGINNER -> WorkoutDifficulty.BEGINNER
        ExerciseDifficultyProto.Value.INTERMEDIATE -> WorkoutDifficulty.INTERMEDIATE
        ExerciseDifficultyProto.Value.ADVANCED -> WorkoutDifficulty.ADVANCED
        else -> null
    }

/**
 * Public only for tests; a null or unlisted value maps to null.
 */
@VisibleForTesting
fun ExerciseIntensityProto.Value?.toDomain() =
    when (this) {
        ExerciseIntensityProto.Value.LOW -> WorkoutIntensity.LOW
        ExerciseIntensityProto.Value.MEDIUM -> WorkoutIntensity.MEDIUM
        ExerciseIntensityProto.Value.HIGH -> WorkoutIntensity.HIGH
        else -> null
    }

/**
 * Keeps the url as is and converts only the media type.
 */
fun WorkoutVideoMediaProto.toDomain() = WorkoutMedia(type.toDomain(), url)

/**
 * The else branch covers null and any unlisted type, so every media entry still converts, as
 * UNKNOWN.
 */
private fun WorkoutVideoMediaProto.Type?.toDomain() =
    when (this) {
        WorkoutVideoMediaProto.Type.WEBLINK -> WorkoutMedia.Type.WEBLINK
        WorkoutVideoMediaProto.Type.DASH -> WorkoutMedia.Type.DASH
        WorkoutVideoMediaProto.Type.HLS -> WorkoutMedia.Type.HLS
        else -> WorkoutMedia.Type.UNKNOWN
    }

/**
 * Trainer name and photo URL are copied unchanged.
 */
fun WorkoutVideoProto.WorkoutVideoTrainer.toDomain() = WorkoutTrainer(name, photoUrl)

/**
 * Returns null when the value has no name or is not one of the five known categories. For example,
 * a DANCE value gives its name as id with R.string.filter_category_dance.
 */
fun toDomain(filter: WorkoutVideoFilterCategoryProto): FilterCategory? {
    val name = filter.value.name ?: return null
    return FilterCategory(
        id = name,
        stringRes = when (filter.value) {
            is WorkoutVideoFilterCategoryProto.Value.DANCE -> R.string.filter_category_dance
            is WorkoutVideoFilterCategoryProto.Value.HIIT -> R.string.filter_category_hiit
            is WorkoutVideoFilterCategoryProto.Value.MOBILITY -> R.string.filter_category_mobility
            is WorkoutVideoFilterCategoryProto.Value.STRENGTH -> R.string.filter_category_strength
            is WorkoutVideoFilterCategoryProto.Value.WEIGHT -> R.string.filter_category_weight
            else -> null
        } ?: return null
    )
}
