/*
 * Turns a flow of Result-wrapped, nullable overview data into a flow of plain data by filtering
 * through LogsForPeriodMapNotNullCollector.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogsForPeriodMapNotNullFlow(
    private val source: Flow<Result<BloodGlucoseOverviewData?>>,
) : Flow<BloodGlucoseOverviewData> {
    /**
     * If every source value is a failure or null, the resulting flow completes without emitting
     * anything.
     */
    override suspend fun collect(collector: FlowCollector<BloodGlucoseOverviewData>) =
        source.collect(LogsForPeriodMapNotNullCollector(collector))
}
