/*
 * Passes a flow of Result-wrapped overview data through with values unchanged. Each item goes
 * through a Map3Collector that logs a failure before forwarding it, so downstream still receives
 * failed Results as well as successes.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorRepositoryImplFetchLogsMap3(
    private val flow: Flow<Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>
) : Flow<Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>> {
    override suspend fun collect(collector: FlowCollector<Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>) {
        flow.collect(GlucoseMonitorRepositoryImplFetchLogsMap3Collector(collector))
    }
}
