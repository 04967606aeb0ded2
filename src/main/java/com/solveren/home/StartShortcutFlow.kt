package com.solveren.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list of shortcuts to whether any of them has its `location` set to `Start`.
 */
class StartShortcutFlow(private val upstream: Flow<List<Shortcut>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { list ->
            val hasStart = list.any { it.location == Shortcut.Location.Start }
            // One Boolean is emitted per upstream list, and an empty list emits false. Repeated
            // values are not filtered out.
            collector.emit(hasStart)
        }
    }
}
