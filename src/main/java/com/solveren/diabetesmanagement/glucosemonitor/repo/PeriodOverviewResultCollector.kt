/*
 * Wraps each Apollo subscription response in a Result that holds its overview data, so a bad
 * response reaches downstream as a value.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.apollographql.apollo.api.ApolloResponse
import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import kotlinx.coroutines.flow.FlowCollector

class PeriodOverviewResultCollector(
    private val collector: FlowCollector<Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>,
    private val repository: GlucoseMonitorRepositoryImpl
) : FlowCollector<ApolloResponse<BloodGlucoseOverviewDataSubscription.Data>> {
    override suspend fun emit(value: ApolloResponse<BloodGlucoseOverviewDataSubscription.Data>) {
        collector.emit(
            runCatching {
                // dataAssertNoErrors throws when the response has GraphQL errors or no data.
                // runCatching turns that into a failure instead of ending collection.
                value.dataAssertNoErrors.bloodGlucoseOverviewData
            }
        )
    }
}
