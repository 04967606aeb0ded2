/*
 * Maps Apollo subscription responses to Result-wrapped overview data by sending each upstream
 * collection through a new PeriodOverviewResultCollector. Nothing runs until collect is called,
 * and each collect restarts upstream.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.apollographql.apollo.api.ApolloResponse
import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PeriodOverviewResultFlow(
    private val upstream: Flow<ApolloResponse<BloodGlucoseOverviewDataSubscription.Data>>,
    private val repository: GlucoseMonitorRepositoryImpl
) : Flow<Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>> {
    override suspend fun collect(collector: FlowCollector<Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>) {
        upstream.collect(PeriodOverviewResultCollector(collector, repository))
    }
}
