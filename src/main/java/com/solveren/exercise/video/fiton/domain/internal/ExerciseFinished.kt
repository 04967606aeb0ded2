/*
 * Holds one finished workout: calories, end time, duration in milliseconds and its matched
 * exercise types.
 */
package com.solveren.exercise.video.fiton.domain.internal

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType

data class ExerciseFinished(
    val calories: Double,
    val endTimeMs: Long,
    val durationMs: Long,
    val types: List<ExerciseType>
)
