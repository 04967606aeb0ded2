/*
 * Wraps each collector in an AvailableToolIdsCollector and collects the untyped upstream through
 * it, so that collector decides which tool ID lists get emitted.
 */
package com.solveren.repository.menuitem

import com.solveren.successkit.nav.ToolId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailableToolIdsFlow(
    private val upstream: Flow<*>
) : Flow<List<ToolId>> {

    override suspend fun collect(collector: FlowCollector<List<ToolId>>) {
        upstream.collect(AvailableToolIdsCollector(collector))
    }
}
