/*
 * Adapts a collector of Option values to accept nullable values, passing None for null and Some
 * for everything else.
 */
package com.lorbebex.noom.preferences

import arrow.core.Option
import arrow.core.toOption

import kotlinx.coroutines.flow.FlowCollector

class OptionFlowCollector<T : Any>(private val collector: FlowCollector<Option<T>>) :
    FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        collector.emit(value.toOption())
    }
}
