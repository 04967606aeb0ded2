package com.solveren.inappmessages.data

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that emits each upstream [Option] unwrapped into a nullable value.
 */
internal class CardOptionCollector<T>(
    private val collector: FlowCollector<T?>
) : FlowCollector<Option<T>> {
    /**
     * An empty Option is forwarded as null rather than skipped, so each upstream value yields one
     * emission.
     */
    override suspend fun emit(value: Option<T>) {
        collector.emit(value.orNull())
    }
}
