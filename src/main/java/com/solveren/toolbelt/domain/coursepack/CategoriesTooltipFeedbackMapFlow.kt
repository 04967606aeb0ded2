/*
 * Maps each upstream Boolean to Categories.Event.ShowTooltip(true), so there is one
 * visible-tooltip event per upstream value whatever the value; three upstream values give three
 * events.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesTooltipFeedbackMapFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Categories.Event.ShowTooltip> {

    override suspend fun collect(collector: FlowCollector<Categories.Event.ShowTooltip>) {
        upstream.collect(
            CategoriesTooltipFeedbackMapCollector(collector)
        )
    }
}
