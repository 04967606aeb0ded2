/*
 * Narrows a flow of Result-wrapped overview data to its successful values only, using a
 * MapNotNull1Collector created per collection. Failures are dropped, so downstream may receive
 * fewer items than upstream and never sees those errors.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorRepositoryImplFetchLogsMapNotNull1(
    private val flow: Flow<Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>
) : Flow<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData> {
    override suspend fun collect(collector: FlowCollector<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>) {
        flow.collect(GlucoseMonitorRepositoryImplFetchLogsMapNotNull1Collector(collector))
    }
}
