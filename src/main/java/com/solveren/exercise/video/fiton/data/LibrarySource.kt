/*
 * Closed set of library origins; only Deeplink carries data, its location string.
 */
package com.solveren.exercise.video.fiton.data

sealed interface LibrarySource {
    data object Browse : LibrarySource
    data object WorkoutPlan : LibrarySource
    data object MuscleDefense : LibrarySource
    data class Deeplink(val location: String) : LibrarySource
}
