/*
 * Turns a workout-finish message into an ExerciseFinished. It returns null when the workout is
 * incomplete, lacks calories or duration, or is Meditation. Category names are mapped through a
 * fixed string table to subcategories, and each subcategory is looked up in ExerciseTypeDatabase,
 * so unrecognised names drop out of the types list.
 */
package com.solveren.exercise.video.fiton.domain.internal

import com.solveren.exercise.video.fiton.data.FitOnMessage
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The end time comes from the caller and is copied unchanged into the result.
 */
internal fun FitOnMessage.WorkoutFinish.mapDomain(endTimeMs: Long): ExerciseFinished? {
    val attributes = attributes ?: return null

    // A missing complete flag counts the same as false.
    if (attributes.complete != true) {
        return null
    }

    val calories = attributes.calories ?: return null
    val duration = attributes.duration ?: return null

    if (attributes.category == "Meditation") {
        return null
    }

    // Duration is read as minutes, so 30 gives 1,800,000 ms.
    val durationMS = duration.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

    // The primary category may be null here, and it is filtered out in plus.
    val types = attributes.category.plus(attributes.secondaryCategories)

    return ExerciseFinished(
        calories = calories.toDouble(),
        endTimeMs = endTimeMs,
        durationMs = durationMS,
        types = types
    )
}

// Maps the primary category and the secondary categories to the known exercise types.
private fun String?.plus(subCategories: List<String>?): List<ExerciseType> {
    // The primary category goes first, so its type leads the list. Duplicates are kept, so Toning
    // plus Strength yields the strength type twice.
    val workoutOrders = buildList {
        add(this@plus)
        addAll(subCategories ?: emptyList())
    }.filterNotNull()

    // Each name keeps at most one type, the first in the database whose subcategory matches.
    return workoutOrders.mapNotNull { name ->
        ExerciseTypeDatabase.exerciseTypes()
            .find { it.subCategory == name.subCategory() }
    }
}

/**
 * Matching is exact and case-sensitive. Several names share a subcategory: At Work and Stretch
 * both map to stretching.
 */
internal fun String.subCategory(): ExerciseType.SubCategory? = when (this) {
    "Toning" -> ExerciseType.SubCategory.WORKOUT_VIDEO_STRENGTH
    "Circuits" -> ExerciseType.SubCategory.WORKOUT_VIDEO_CIRCUITS
    "Walking Fitness" -> ExerciseType.SubCategory.WORKOUT_VIDEO_WALKING
    "Mobility" -> ExerciseType.SubCategory.WORKOUT_VIDEO_MOBILITY
    "Stretch" -> ExerciseType.SubCategory.WORKOUT_VIDEO_STRETCHING
    "HIIT" -> ExerciseType.SubCategory.WORKOUT_VIDEO_HIIT
    "Yoga" -> ExerciseType.SubCategory.WORKOUT_VIDEO_YOGA
    "Barre" -> ExerciseType.SubCategory.WORKOUT_VIDEO_BARRE
    "At Work" -> ExerciseType.SubCategory.WORKOUT_VIDEO_STRETCHING
    "Pilates" -> ExerciseType.SubCategory.WORKOUT_VIDEO_PILATES
    "Strength" -> ExerciseType.SubCategory.WORKOUT_VIDEO_STRENGTH
    "Boxing" -> ExerciseType.SubCategory.WORKOUT_VIDEO_BOXING
    "Cardio" -> ExerciseType.SubCategory.WORKOUT_VIDEO_CARDIO
    else -> when {
        // The prefix test accepts both spellings, with any text after them.
        startsWith("MuscleDefense") || startsWith("Muscle Defense") -> {
            ExerciseType.SubCategory.WORKOUT_VIDEO_MUSCLE_DEFENSE
        }

        else -> null
    }
}
