/*
 * Exposes the feature list as a flow. The helpers map each emission to whether a feature is
 * present, or to the first feature of a type.
 */
package com.solveren.fitnessworkouts.features

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface WorkoutLibraryFeatures {
    fun features(): Flow<List<WorkoutLibraryFeature>>
}

fun WorkoutLibraryFeatures.hasFeature(feature: WorkoutLibraryFeature): Flow<Boolean> =
    features().map { feature in it }

inline fun <reified T : WorkoutLibraryFeature> WorkoutLibraryFeatures.of(): Flow<T?> =
    features().map { all -> all.filterIsInstance<T>().firstOrNull() }
