/*
 * Unwraps Result values of overview data and forwards only the successful, non-null ones to the
 * wrapped collector.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData

import kotlinx.coroutines.flow.FlowCollector

class LogsForPeriodMapNotNullCollector(
    private val collector: FlowCollector<BloodGlucoseOverviewData>,
) :
    FlowCollector<Result<BloodGlucoseOverviewData?>> {
    override suspend fun emit(value: Result<BloodGlucoseOverviewData?>) {
        // Failures and successful nulls are both dropped here without any logging.
        value.getOrNull()?.let { collector.emit(it) }
    }
}
