/*
 * Maps a flow of nullable Baselined values to the kickstart app state each one carries. The source
 * is collected again for every collector, and null results still pass through.
 */
package com.solveren.programprogress.repo

import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KickstartOptOutFlow(private val source: Flow<Baselined?>) : Flow<Kickstart.AppState?> {
    override suspend fun collect(collector: FlowCollector<Kickstart.AppState?>) {
        source.collect(KickstartOptOutFlowCollector(collector))
    }
}
