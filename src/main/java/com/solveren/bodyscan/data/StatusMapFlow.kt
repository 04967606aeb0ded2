package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for `mapNotNull { it.bodyScanTrackerState.toDomain() }` in subscribeCurrentState.
 */
class StatusMapFlow(
    private val upstream: Flow<Any?>,
) : Flow<CurrentBodyScanStatus> {
    override suspend fun collect(collector: FlowCollector<CurrentBodyScanStatus>) {
        // Upstream must emit only BodyScanTrackerStateSubscription.Data, since StatusMapCollector
        // casts each value.
        upstream.collect(StatusMapCollector(collector))
    }
}
