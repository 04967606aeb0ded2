/*
 * Turns a flow of video lists into a flow of the first video's metadata for each list, delegating
 * the mapping to RecommendedVideoMapCollector.
 */
package com.solveren.move.repo

import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedVideoFlow(private val upstream: Flow<List<WorkoutVideo>>) :
    Flow<WorkoutVideoMetadata?> {
    override suspend fun collect(collector: FlowCollector<WorkoutVideoMetadata?>) =
        upstream.collect(
            RecommendedVideoMapCollector(
                collector
            )
        )
}
