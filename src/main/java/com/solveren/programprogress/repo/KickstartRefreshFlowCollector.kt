/*
 * Emits one Refresh downstream for each app state it receives, ignoring the value, so null or
 * repeated states still trigger a refresh.
 */
package com.solveren.programprogress.repo

import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart

import kotlinx.coroutines.flow.FlowCollector

internal class KickstartRefreshFlowCollector(
    private val downstream: FlowCollector<Action.Refresh>,
) : FlowCollector<Kickstart.AppState?> {
    override suspend fun emit(value: Kickstart.AppState?) {
        downstream.emit(Action.Refresh)
    }
}
