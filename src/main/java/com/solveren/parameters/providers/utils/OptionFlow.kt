/*
 * Presents a nullable-string flow as a flow of Option values; each collection re-collects the
 * source through an OptionCollector.
 */
package com.solveren.parameters.providers.utils

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Kind of Java java adapters hacks
internal class OptionFlow(private val flow: Flow<String?>) : Flow<Option<String>> {

    override suspend fun collect(collector: FlowCollector<Option<String>>) {
        flow.collect(OptionCollector(collector))
    }

}
