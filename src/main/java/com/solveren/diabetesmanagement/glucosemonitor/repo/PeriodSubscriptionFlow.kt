/*
 * Turns a flow of access codes into a flow of overview subscriptions for one fixed period and last
 * date. Collecting it collects upstream through a PeriodSubscriptionCollector and emits one
 * subscription per code, in upstream order.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.account.AccessCode
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PeriodSubscriptionFlow(
    private val upstream: Flow<AccessCode>,
    private val period: BloodGlucoseOverviewPeriod,
    private val lastDate: LocalDate
) : Flow<BloodGlucoseOverviewDataSubscription> {
    override suspend fun collect(collector: FlowCollector<BloodGlucoseOverviewDataSubscription>) {
        upstream.collect(PeriodSubscriptionCollector(collector, period, lastDate))
    }
}
