/*
 * Exposes an Option-typed step source flow as a nullable one, routing each collection through
 * StepSourceOptionCollector so None arrives as null.
 */
package com.solveren.repository.usertasks

import arrow.core.Option
import com.solveren.devices.steps.StepSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StepSourceOptionFlow(private val source: Flow<Option<StepSource>>) : Flow<StepSource?> {

    override suspend fun collect(collector: FlowCollector<StepSource?>) {
        source.collect(StepSourceOptionCollector(collector))
    }
}
