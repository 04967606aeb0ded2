package com.solveren.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards a value to [collector] only when it is true.
 */
internal class HomeFragmentRestartProcessIfNeededFilter2<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-Boolean values throw ClassCastException, and false values are silently dropped.
        if (value as Boolean) collector.emit(value)
    }
}
