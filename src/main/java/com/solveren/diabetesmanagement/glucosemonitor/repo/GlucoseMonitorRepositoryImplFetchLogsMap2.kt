/*
 * Exposes an untyped source flow as a flow of Result-wrapped overview data. Collecting it collects
 * the source once, routing each item through a Map2Collector that holds both the downstream
 * collector and the repository.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorRepositoryImplFetchLogsMap2(
    private val flow: Flow<Any?>,
    private val repository: GlucoseMonitorRepositoryImpl
) : Flow<Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>> {
    override suspend fun collect(collector: FlowCollector<Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>) {
        // A fresh collector is built on every collect call, so separate collections share no
        // per-collection state.
        flow.collect(GlucoseMonitorRepositoryImplFetchLogsMap2Collector(collector, repository))
    }
}
