/*
 * Leaves each Result unchanged but routes it through UnboxedResultCollector, so failures are
 * logged on their way downstream. Values and their order stay as upstream emitted them.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnboxedResultFlow(
    private val upstream: Flow<Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>
) : Flow<Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>> {
    override suspend fun collect(collector: FlowCollector<Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>) {
        upstream.collect(UnboxedResultCollector(collector))
    }
}
