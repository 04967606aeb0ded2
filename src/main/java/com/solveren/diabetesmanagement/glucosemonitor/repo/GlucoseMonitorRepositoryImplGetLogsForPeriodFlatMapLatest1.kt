/*
 * Subscribes to the repository's graphqlService with the given subscription and forwards every
 * item of the resulting flow into the collector.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GlucoseMonitorRepositoryImplGetLogsForPeriodFlatMapLatest1(
    private val repository: GlucoseMonitorRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, subscription: BloodGlucoseOverviewDataSubscription) {
        val flow = repository.graphqlService.subscription(subscription)
        // emitAll suspends until the subscription flow completes or the collecting coroutine is
        // cancelled.
        collector.emitAll(flow)
    }
}
