/*
 * Unwraps each Result and forwards only the success value to the wrapped collector. A failure is
 * skipped silently, and this collector does not log it.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorRepositoryImplFetchLogsMapNotNull1Collector(
    private val collector: FlowCollector<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData> , ) : FlowCollector<Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>> {
    override suspend fun emit(value: Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>) {
        // The payload type is non-null, so getOrNull returns null only for a failure.
        value.getOrNull()?.run {
            collector.emit(this)
        }
    }
}
