/*
 * Adapts a nullable-string collector to accept Option values, passing on the content of Some and
 * turning None into null.
 */
package com.solveren.parameters.providers.utils

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

internal class OptionOrNullCollector(private val collector: FlowCollector<String?>) : FlowCollector<Option<String>> {
    override suspend fun emit(value: Option<String>) {
        collector.emit(value.orNull())
    }
}
