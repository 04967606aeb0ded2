/*
 * Forwards the nested appState of each value. A null Baselined, or a null features or kickstart
 * along the path, emits null rather than being skipped.
 */
package com.solveren.programprogress.repo

import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart

import kotlinx.coroutines.flow.FlowCollector

internal class KickstartOptOutFlowCollector(
    private val downstream: FlowCollector<Kickstart.AppState?>,
) : FlowCollector<Baselined?> {
    override suspend fun emit(value: Baselined?) {
        downstream.emit(value?.features?.kickstart?.appState)
    }
}
