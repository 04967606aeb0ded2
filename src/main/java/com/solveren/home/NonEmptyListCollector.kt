package com.solveren.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether each received list contains any element.
 */
internal class NonEmptyListCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<*>> {
    override suspend fun emit(list: List<*>) {
        // An empty list emits false rather than being skipped.
        downstream.emit(!list.isEmpty())
    }
}
