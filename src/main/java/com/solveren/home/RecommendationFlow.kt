/*
 * Maps each emitted video, null included, to a loaded recommendation, one per upstream item.
 */
package com.solveren.home

import com.solveren.fitnessworkouts.data.WorkoutVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<WorkoutVideo?>.recommendationLoadedFlow(): Flow<WorkoutRecommendationLoaded> {
    return map { recommendationLoadedOf(it) }
}
