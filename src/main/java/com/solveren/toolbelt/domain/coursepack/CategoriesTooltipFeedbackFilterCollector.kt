/*
 * Forwards only false values downstream and drops every true, so the collector sees false or
 * nothing.
 */
package com.solveren.toolbelt.domain.coursepack

import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesTooltipFeedbackFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            collector.emit(value)
        }
    }
}
