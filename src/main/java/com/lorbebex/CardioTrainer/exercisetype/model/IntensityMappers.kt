/*
 * Maps each Intensity level to its matching ExerciseIntensityProto value; the exhaustive when
 * needs a new branch for any added level.
 */
package com.lorbebex.CardioTrainer.exercisetype.model

import com.solveren.contracts.android.content.exercises.ExerciseIntensityProto

fun Intensity.toIntensityProto(): ExerciseIntensityProto.Value {
    return when (this) {
        Intensity.low -> ExerciseIntensityProto.Value.LOW
        Intensity.medium -> ExerciseIntensityProto.Value.MEDIUM
        Intensity.high -> ExerciseIntensityProto.Value.HIGH
    }
}
