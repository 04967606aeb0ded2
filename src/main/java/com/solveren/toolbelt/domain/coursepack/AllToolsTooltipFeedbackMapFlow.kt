/*
 * Adapts a Boolean flow into AllTools tooltip events, so that each upstream value, true or false,
 * becomes one ShowTooltip(true).
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllToolsTooltipFeedbackMapFlow(
    private val upstream: Flow<Boolean>,
) : Flow<AllTools.Event.ShowTooltip> {

    override suspend fun collect(collector: FlowCollector<AllTools.Event.ShowTooltip>) {
        // Upstream starts only when this flow is collected, and each collection wraps that call's
        // collector anew.
        upstream.collect(
            AllToolsTooltipFeedbackMapCollector(collector)
        )
    }
}
