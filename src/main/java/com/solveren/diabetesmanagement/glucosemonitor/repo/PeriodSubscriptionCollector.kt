/*
 * Builds one overview subscription for each AccessCode it receives. It combines the code's raw
 * value with the period and last date fixed at construction.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.account.AccessCode
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class PeriodSubscriptionCollector(
    private val collector: FlowCollector<BloodGlucoseOverviewDataSubscription>,
    private val period: BloodGlucoseOverviewPeriod,
    private val lastDate: LocalDate
) : FlowCollector<AccessCode> {
    override suspend fun emit(value: AccessCode) {
        // Only the access code changes between emissions, so each new code yields a new
        // subscription for the same period and date.
        collector.emit(
            BloodGlucoseOverviewDataSubscription(
                value.value,
                period,
                lastDate
            )
        )
    }
}
