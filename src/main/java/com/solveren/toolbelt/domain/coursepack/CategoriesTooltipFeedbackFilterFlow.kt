/*
 * Wraps an upstream Boolean flow so that only its false values reach the collector; for example,
 * upstream true, false, true yields just false.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesTooltipFeedbackFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            CategoriesTooltipFeedbackFilterCollector(collector)
        )
    }
}
