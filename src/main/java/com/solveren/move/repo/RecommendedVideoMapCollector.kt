/*
 * Maps each incoming list to the metadata of its first video via mapDomain, emitting null when the
 * list is empty.
 */
package com.solveren.move.repo

import com.solveren.fitnessworkouts.data.WorkoutVideo
import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata
import com.solveren.fitnessworkouts.ui.mapDomain
import kotlinx.coroutines.flow.FlowCollector

class RecommendedVideoMapCollector(
    private val collector: FlowCollector<WorkoutVideoMetadata?>,
) : FlowCollector<List<WorkoutVideo>> {
    /**
     * Videos after the first in each list are ignored.
     */
    override suspend fun emit(value: List<WorkoutVideo>) =
        collector.emit(value.firstOrNull()?.mapDomain())
}
