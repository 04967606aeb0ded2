/*
 * Maps each video from the upstream flow to an available state, one output per input, by
 * collecting through MovementStateMapCollector.
 */
package com.solveren.move.repo

import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata
import com.solveren.move.model.MovementState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MovementStateMapFlow(private val upstream: Flow<WorkoutVideoMetadata>) :
    Flow<MovementState.Available> {
    /**
     * Completes when the upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<MovementState.Available>) =
        upstream.collect(
            MovementStateMapCollector(
                collector
            )
        )
}
