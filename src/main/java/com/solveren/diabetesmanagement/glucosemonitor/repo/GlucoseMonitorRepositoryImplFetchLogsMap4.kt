/*
 * Turns a flow of raw overview responses into a flow of nullable DailyOverviewData. Each
 * collection builds its own Map4Collector, which converts and emits exactly one value per upstream
 * item.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorRepositoryImplFetchLogsMap4(
    private val flow: Flow<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>
) : Flow<DailyOverviewData?> {
    override suspend fun collect(collector: FlowCollector<DailyOverviewData?>) {
        flow.collect(GlucoseMonitorRepositoryImplFetchLogsMap4Collector(collector))
    }
}
