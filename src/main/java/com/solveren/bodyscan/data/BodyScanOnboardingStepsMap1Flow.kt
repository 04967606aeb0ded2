/*
 * Flow wrapper that, when collected, collects the upstream and routes every value through
 * BodyScanOnboardingStepsMap1Collector, so each upstream string becomes one query result
 * downstream.
 */
package com.solveren.bodyscan.data

import com.solveren.bodyscan.BodyScanIngressQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyScanOnboardingStepsMap1Flow(
    private val upstream: Flow<Any>,
    private val repo: BodyScanRepoImpl
) : Flow<BodyScanIngressQuery.Data> {
    override suspend fun collect(collector: FlowCollector<BodyScanIngressQuery.Data>) {
        upstream.collect(
            BodyScanOnboardingStepsMap1Collector(
                collector,
                repo
            )
        )
    }
}
