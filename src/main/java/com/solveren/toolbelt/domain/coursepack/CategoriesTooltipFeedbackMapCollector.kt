package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.FlowCollector

/**
 * Generic over T because the value is ignored; the event always carries true.
 */
internal class CategoriesTooltipFeedbackMapCollector<T>(
    private val collector: FlowCollector<Categories.Event.ShowTooltip>,
) : FlowCollector<T> {
    // Every upstream value is turned into a visible tooltip event.
    override suspend fun emit(value: T) {
        collector.emit(Categories.Event.ShowTooltip(true))
    }
}
