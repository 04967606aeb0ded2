/*
 * Filters an upstream Boolean flow through CategoryDetailsTooltipFeedbackFilterCollector, so only
 * its false values reach the collector; for example, upstream false, true, false yields false,
 * false.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDetailsTooltipFeedbackFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            CategoryDetailsTooltipFeedbackFilterCollector(collector)
        )
    }
}
