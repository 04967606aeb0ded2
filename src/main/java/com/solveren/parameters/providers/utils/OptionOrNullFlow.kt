/*
 * Reverses OptionFlow: each collection collects the Option source through an
 * OptionOrNullCollector, yielding nullable strings.
 */
package com.solveren.parameters.providers.utils

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Kind of Java java adapters hacks
internal class OptionOrNullFlow(private val flow: Flow<Option<String>>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(OptionOrNullCollector(collector))
    }

}
