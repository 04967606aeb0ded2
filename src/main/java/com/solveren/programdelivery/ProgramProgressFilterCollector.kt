/*
 * Passes downstream only ProgramProgress instances, dropping every other value, including null,
 * without changing the element type.
 */
package com.solveren.programdelivery

import com.solveren.userevents.ProgramProgress
import kotlinx.coroutines.flow.FlowCollector

internal class ProgramProgressFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ProgramProgress) {
            collector.emit(value)
        }
    }
}
