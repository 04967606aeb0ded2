package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.apollographql.apollo.api.ApolloResponse
import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each subscription response into a Result holding its overview data, as fetchLogs does: a
 * response with errors becomes a failure instead of being thrown.
 */
class GlucoseMonitorRepositoryImplFetchLogsMap2Collector(
    private val collector: FlowCollector<Result<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>,
    private val repository: GlucoseMonitorRepositoryImpl
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val response = value as ApolloResponse<DailyBloodGlucoseOverviewDataSubscription.Data>
        collector.emit(runCatching { response.dataAssertNoErrors.bloodGlucoseOverviewData })
    }
}
