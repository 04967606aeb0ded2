/*
 * Awaits the reducer's stale-data refresh inside the stall monitor, then returns
 * StaleDataFetchRequested; await throws if the refresh fails.
 */
package com.solveren.home

import com.solveren.tea.flows.effects.FlowEffectBuilder

import kotlinx.coroutines.rx2.await

internal class StaleDataFeedbackEffect(
    private val reducer: HomeFeedbackReducer
) {
    suspend operator fun invoke(builder: FlowEffectBuilder<Event>): Event =
        reducer.stallMonitor.monitor {
            reducer.staleDataRefresher.refresh().await()
            StaleDataFetchRequested
        }
}
