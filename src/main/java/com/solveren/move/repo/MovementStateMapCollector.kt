package com.solveren.move.repo

import com.solveren.fitnessworkouts.ui.WorkoutVideoMetadata
import com.solveren.move.model.MovementState
import kotlinx.coroutines.flow.FlowCollector

/** Wraps each video into an available state without exercises or completed tasks. */
class MovementStateMapCollector(
    private val collector: FlowCollector<MovementState.Available>,
) : FlowCollector<WorkoutVideoMetadata> {
    /**
     * Upstream waits until the downstream collector has handled each wrapped state, so no video is
     * skipped or buffered here.
     */
    override suspend fun emit(value: WorkoutVideoMetadata) = collector.emit(
        MovementState.Available(
            value,
            emptyList(),
            emptyList()
        )
    )
}
