/*
 * Exposes date-based recommendations, the whole video library, and one video by id as flows.
 */
package com.solveren.fitnessworkouts.data

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface WorkoutLibraryRepository {
    fun getWorkoutRecommendations(forDate: LocalDate): Flow<List<WorkoutVideo>?>
    fun library() : Flow<List<WorkoutVideo>>
    fun video(id: String): Flow<WorkoutVideo?>
}
