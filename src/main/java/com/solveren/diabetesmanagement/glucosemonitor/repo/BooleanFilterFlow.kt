/*
 * Wraps a Boolean flow so that its collectors receive only the true values, in source order,
 * through BooleanFilterCollector.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(BooleanFilterCollector(collector))
}
