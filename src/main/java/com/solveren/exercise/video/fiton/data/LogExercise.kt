package com.solveren.exercise.video.fiton.data

import com.solveren.exercise.video.fiton.domain.internal.ExerciseFinished

interface LogExercise {
    /**
     * Suspends while logging; the muscle defense flag comes with every finished exercise.
     */
    suspend operator fun invoke(
        exerciseFinished: ExerciseFinished,
        hasMuscleDefenseFeature: Boolean,
    )
}
