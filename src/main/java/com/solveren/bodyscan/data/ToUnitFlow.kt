/*
 * Adapts a source flow into a Unit flow; each source value becomes one Unit, via ToUnitCollector.
 */
package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class ToUnitFlow(
    private val source: Flow<Any?>,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(ToUnitCollector(collector))
    }
}
