/*
 * Converts stored exercise rows into ExerciseInfo. It also maps NaN to and from the -1.0 value the
 * database uses for missing distance or calories.
 */
@file:JvmName("ExerciseRepoImplKt")

package com.solveren.repository.exercise

import com.solveren.exercise.data.sql.Exercises
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase

/**
 * Any negative value reads back as NaN, so the -1.0 written by getNegativeIfNan returns as NaN.
 */
private fun Double.getNanIfNegative(): Double {
    return if (this < 0) {
        Double.NaN
    } else {
        this
    }
}

internal fun Double.getNegativeIfNan(): Double {
    return if (this.isNaN()) {
        -1.0
    } else {
        this
    }
}

fun Exercises.toExerciseInfo(): ExerciseInfo {
    return ExerciseInfo(
        key,
        startTimeMillis,
        endTimeMillis,
        durationMillis,
        distanceMeters.getNanIfNegative(),
        calories.getNanIfNegative(),
        ExerciseTypeDatabase.getExerciseTypeFromString(exerciseType),
        timeSentMillis,
        null
    )
}
