package com.solveren.inappmessages.data

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] for [Option]s.
 * Emits values "unwrapped" into nullable type [T].
 */
internal class ExperimentOptionCollector<T>(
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
