package com.solveren.bodyscan.data

import com.solveren.bodyscan.BodyScanTrackerStateSubscription
import com.solveren.bodyscan.data.internal.toDomain

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for `mapNotNull { it.bodyScanTrackerState.toDomain() }` in subscribeCurrentState.
 */
internal class StatusMapCollector(
    private val collector: FlowCollector<CurrentBodyScanStatus>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Precondition: every upstream item must be BodyScanTrackerStateSubscription.Data, because
        // anything else, null included, makes this cast throw and ends the collection.
        val domain = (value as BodyScanTrackerStateSubscription.Data).bodyScanTrackerState.toDomain()
        if (domain != null) {
            collector.emit(domain)
        }
    }
}
