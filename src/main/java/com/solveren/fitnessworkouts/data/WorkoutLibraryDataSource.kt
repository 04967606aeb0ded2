package com.solveren.fitnessworkouts.data

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface WorkoutLibraryDataSource {
    // Emits null when the library has no video with the given id
    fun video(id: String): Flow<WorkoutVideo?> = library().map { it.firstOrNull { it.id == id } }

    /**
     * video() is derived from this by linear search, so duplicate ids resolve to the first match.
     */
    fun library(): Flow<List<WorkoutVideo>>
    fun getWorkoutRecommendations(forDate: LocalDate): Flow<List<WorkoutVideo>?>
}
