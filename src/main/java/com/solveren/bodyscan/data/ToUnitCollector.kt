/*
 * Replaces each received value with Unit and emits it to the wrapped collector.
 */
package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class ToUnitCollector<T>(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Unit)
    }
}
