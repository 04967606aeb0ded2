/*
 * Holds the Workouts Library logging settings together with its promo settings.
 */
package com.solveren.fitnessworkouts.data

data class WorkoutLibraryConfig(
    val logging: WorkoutLibraryLogging,
    val promo: WorkoutLibraryPromo,
)
