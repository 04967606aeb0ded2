/*
 * Defines the closed set of workout library features. Filters is also a ZumbaPlusFeature, so it
 * can be stripped as a group for users without Zumba.
 */
package com.solveren.fitnessworkouts.features

import com.solveren.fitnessworkouts.data.WorkoutLibraryPromo

/**
 * Workout library features.
 */
sealed interface WorkoutLibraryFeature {
    data object Filters : WorkoutLibraryFeature, ZumbaPlusFeature
    data object MuscleDefense : WorkoutLibraryFeature
    data object ZumbaBranding : WorkoutLibraryFeature
    data class UpsellPromo(val upsellConfig: WorkoutLibraryPromo) : WorkoutLibraryFeature
    data object Premium : WorkoutLibraryFeature

    interface ZumbaPlusFeature : WorkoutLibraryFeature
}
