/*
 * Forwards only the first element of each received list downstream, emitting null when the list is
 * empty.
 */
package com.solveren.repository.usertasks

import kotlinx.coroutines.flow.FlowCollector

class GlucoseMonitorTaskCollector<R>(private val downstream: FlowCollector<R?>) :
    FlowCollector<List<R>> {
    override suspend fun emit(value: List<R>) {
        downstream.emit(value.firstOrNull())
    }
}
