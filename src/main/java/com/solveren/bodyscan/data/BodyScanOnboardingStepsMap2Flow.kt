/*
 * Flow wrapper that collects upstream query results through BodyScanOnboardingStepsMap2Collector,
 * so every upstream item arrives downstream as one list of onboarding steps.
 */
package com.solveren.bodyscan.data

import com.solveren.bodyscan.BodyScanIngressQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyScanOnboardingStepsMap2Flow(
    private val upstream: Flow<BodyScanIngressQuery.Data>
) : Flow<List<BodyScanOnboardingSteps>> {
    override suspend fun collect(collector: FlowCollector<List<BodyScanOnboardingSteps>>) {
        upstream.collect(
            BodyScanOnboardingStepsMap2Collector(
                collector
            )
        )
    }
}
