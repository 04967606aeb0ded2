/*
 * Pass-through collector for Result-wrapped overview data that sends failures to the logger while
 * still forwarding them.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.flow.FlowCollector

class UnboxedResultCollector(
    private val collector: FlowCollector<Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>>
) : FlowCollector<Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>> {
    // Logs a failure, then passes the result on unchanged.
    override suspend fun emit(value: Result<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData>) {
        // The !! cannot throw here, because a failed Result always holds an exception.
        if (value.isFailure) NoomLogger.log(value.exceptionOrNull()!!)
        collector.emit(value)
    }
}
