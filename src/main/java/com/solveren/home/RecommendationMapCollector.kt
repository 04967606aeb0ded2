/*
 * Wraps a possibly null video in a loaded recommendation without filtering nulls.
 */
package com.solveren.home

import com.solveren.fitnessworkouts.data.WorkoutVideo

internal fun recommendationLoadedOf(video: WorkoutVideo?): WorkoutRecommendationLoaded {
    return WorkoutRecommendationLoaded(video)
}
