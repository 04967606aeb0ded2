/*
 * Converts each kickstart app state, null included, into a Refresh action and discards the state
 * itself. The source is re-collected per collector.
 */
package com.solveren.programprogress.repo

import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KickstartRefreshFlow(private val source: Flow<Kickstart.AppState?>) : Flow<Action.Refresh> {
    override suspend fun collect(collector: FlowCollector<Action.Refresh>) {
        source.collect(KickstartRefreshFlowCollector(collector))
    }
}
