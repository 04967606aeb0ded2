/*
 * Adapts a flow of Apollo responses into a flow of subscription data; each collect call collects
 * the upstream anew through a fresh ApolloDataMapCollector.
 */
package com.solveren.bodyscan.data

import com.apollographql.apollo.api.ApolloResponse
import com.solveren.bodyscan.BodyScanTrackerStateSubscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for `mapNotNull { it.catching() }` over the Apollo responses in subscribeCurrentState.
 */
class ApolloDataMapFlow(
    private val upstream: Flow<ApolloResponse<BodyScanTrackerStateSubscription.Data>>,
) : Flow<BodyScanTrackerStateSubscription.Data> {
    override suspend fun collect(collector: FlowCollector<BodyScanTrackerStateSubscription.Data>) {
        // Suspends until the upstream finishes; exceptions from the upstream or from the
        // downstream collector reach the caller uncaught.
        upstream.collect(ApolloDataMapCollector(collector))
    }
}
