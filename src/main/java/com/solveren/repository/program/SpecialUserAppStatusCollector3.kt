/*
 * Lets a nullable-value FlowCollector receive Arrow Options: Some forwards its value, None
 * forwards null.
 */
package com.solveren.repository.program

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialUserAppStatusCollector3<T : Any>(
    private val collector: FlowCollector<T?>
) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        collector.emit(value.orNull())
    }
}
