/*
 * Turns each Apollo subscription response into its data through catching() and hands only non-null
 * results to the wrapped collector; ApolloDataMapFlow creates one of these for each collect.
 */
package com.solveren.bodyscan.data

import com.apollographql.apollo.api.ApolloResponse
import com.solveren.bodyscan.BodyScanTrackerStateSubscription

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for `mapNotNull { it.catching() }` over the Apollo responses in subscribeCurrentState.
 */
internal class ApolloDataMapCollector(
    private val collector: FlowCollector<BodyScanTrackerStateSubscription.Data>,
) : FlowCollector<ApolloResponse<BodyScanTrackerStateSubscription.Data>> {
    override suspend fun emit(value: ApolloResponse<BodyScanTrackerStateSubscription.Data>) {
        val data = value.catching()
        // A null result skips that response, so the downstream collector never receives null and
        // may see fewer items than were received.
        if (data != null) {
            collector.emit(data)
        }
    }
}
