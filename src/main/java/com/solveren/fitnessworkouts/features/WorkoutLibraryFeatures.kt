package com.solveren.fitnessworkouts.features

import kotlinx.coroutines.flow.Flow

interface WorkoutLibraryFeatures {
    /**
     * Emits the enabled library features; an empty list means none apply.
     */
    fun features(): Flow<List<WorkoutLibraryFeature>>
}
