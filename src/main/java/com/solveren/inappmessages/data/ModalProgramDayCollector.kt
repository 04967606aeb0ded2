/*
 * Adapts a collector of nullable values to receive Arrow Option values: Some passes its value and
 * None becomes null.
 */
package com.solveren.inappmessages.data

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

internal class ModalProgramDayCollector<T>(
    private val collector: FlowCollector<T?>,
) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        collector.emit(value.orNull())
    }
}
