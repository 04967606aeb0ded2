/*
 * Exposes any flow as a Flow of Unit, emitting one Unit per source value through
 * SecondToUnitCollector.
 */
package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class SecondToUnitFlow(
    private val source: Flow<Any?>,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(SecondToUnitCollector(collector))
    }
}
