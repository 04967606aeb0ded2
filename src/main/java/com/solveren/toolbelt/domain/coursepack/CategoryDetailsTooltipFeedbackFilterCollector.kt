/*
 * Passes each false value through unchanged and discards each true, so downstream receives only
 * false values.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDetailsTooltipFeedbackFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            collector.emit(value)
        }
    }
}
