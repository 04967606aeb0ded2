/*
 * Adapts a collector of Option values to accept nullable strings, emitting None for null and Some
 * otherwise.
 */
package com.solveren.parameters.providers.utils

import arrow.core.Option
import arrow.core.toOption
import kotlinx.coroutines.flow.FlowCollector

internal class OptionCollector(private val collector: FlowCollector<Option<String>>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value.toOption())
    }
}
