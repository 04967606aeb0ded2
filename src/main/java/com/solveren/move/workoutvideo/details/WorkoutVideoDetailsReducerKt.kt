/*
 * Helpers for the details reducer. They decide whether a load action must fetch the video, and
 * they map data-layer difficulty onto the UI difficulty type.
 */
package com.solveren.move.workoutvideo.details

import com.solveren.fitnessworkouts.ui.WorkoutDifficulty
import com.solveren.fitnessworkouts.ui.WorkoutVideoId

/**
 * A Loading state always needs a load; Content needs one only when its video id differs from the
 * requested id.
 */
internal fun WorkoutVideoDetailsState.requiresLoad(id: WorkoutVideoId): Boolean {
    return when (this) {
        is WorkoutVideoDetailsState.Content -> video.id != id.id
        is WorkoutVideoDetailsState.Loading -> true
    }
}

/**
 * A null receiver falls into else, as would any unlisted value, and maps to Intermediate.
 */
internal fun com.solveren.fitnessworkouts.data.WorkoutDifficulty?.mapDifficulty(): WorkoutDifficulty {
        return when (this) {
            com.solveren.fitnessworkouts.data.WorkoutDifficulty.BEGINNER -> WorkoutDifficulty.Beginner
            com.solveren.fitnessworkouts.data.WorkoutDifficulty.INTERMEDIATE -> WorkoutDifficulty.Intermediate
            com.solveren.fitnessworkouts.data.WorkoutDifficulty.ADVANCED -> WorkoutDifficulty.Advanced
            else -> WorkoutDifficulty.Intermediate
        }
    }
