/*
 * Contract for a flow of the workouts features list, possibly null.
 */
package com.solveren.exercise.video.fiton.data

import kotlinx.coroutines.flow.Flow

interface GetFeatures {

  operator fun invoke(): Flow<List<WorkoutsFeature>?>
}
