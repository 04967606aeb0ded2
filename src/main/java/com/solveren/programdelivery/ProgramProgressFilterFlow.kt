/*
 * Narrows an untyped stream to its ProgramProgress events. The element type stays Any?, so
 * consumers must still cast.
 */
package com.solveren.programdelivery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProgramProgressFilterFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ProgramProgressFilterCollector(collector = collector))
    }
}
