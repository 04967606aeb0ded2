/*
 * Cold flow that re-emits each upstream overview payload as PeriodOverviewData or null. Each
 * collect starts a new upstream collection through a fresh PeriodOverviewCollector.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PeriodOverviewFlow(
    private val upstream: Flow<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>
) : Flow<PeriodOverviewData?> {
    override suspend fun collect(collector: FlowCollector<PeriodOverviewData?>) {
        upstream.collect(PeriodOverviewCollector(collector))
    }
}
