/*
 * Declares the contract for logging a finished exercise, plus helpers for choosing an exercise
 * type with fallbacks.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.exercise.video.fiton.domain.internal.ExerciseFinished
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase

interface LogExercise {
    suspend operator fun invoke(
        exerciseFinished: ExerciseFinished,
        hasMuscleDefenseFeature: Boolean,
    )
}

// First element matching the predicate, otherwise the first element at all.
internal fun <T> Iterable<T>.firstOrNullPreferring(predicate: (T) -> Boolean): T? {
    return firstOrNull(predicate) ?: firstOrNull()
}

/**
 * A non-null receiver is returned as is. Only a null one triggers a database search, which yields
 * null when no type has that category.
 */
internal fun ExerciseType?.orElse(category: ExerciseType.Category): ExerciseType? =
    this ?: category.typeOrNull()

private fun ExerciseType.Category.typeOrNull() = ExerciseTypeDatabase.exerciseTypes()
    .firstOrNull { it.category == this }
