/*
 * Forwards one Unit to the wrapped collector for every value, discarding the value itself.
 */
package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class SecondToUnitCollector<T>(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Unit)
    }
}
