package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.FlowCollector

/**
 * Generic over T because the emitted event never depends on the value.
 */
internal class AllToolsTooltipFeedbackMapCollector<T>(
    private val collector: FlowCollector<AllTools.Event.ShowTooltip>,
) : FlowCollector<T> {
    // Every upstream value is turned into a visible tooltip event.
    override suspend fun emit(value: T) {
        collector.emit(AllTools.Event.ShowTooltip(true))
    }
}
