/*
 * Forwards each Arrow Option of step source to the wrapped collector as a nullable value, with
 * None becoming null.
 */
package com.solveren.repository.usertasks

import arrow.core.Option
import com.solveren.devices.steps.StepSource
import kotlinx.coroutines.flow.FlowCollector

internal class StepSourceOptionCollector(private val collector: FlowCollector<StepSource?>) : FlowCollector<Option<StepSource>> {
    override suspend fun emit(value: Option<StepSource>) {
        collector.emit(value.orNull())
    }
}
