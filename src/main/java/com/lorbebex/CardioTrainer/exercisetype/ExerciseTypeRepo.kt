/*
 * Declares a repository contract exposing one read-only manualExerciseType property.
 */
package com.lorbebex.CardioTrainer.exercisetype

interface ExerciseTypeRepo {
    val manualExerciseType: ExerciseType
}
