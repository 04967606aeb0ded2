package com.solveren.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only the true values of [upstream].
 */
internal class HomeFragmentRestartProcessIfNeededFilter1(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection wraps the collector anew, so the filter holds no shared state.
        upstream.collect(HomeFragmentRestartProcessIfNeededFilter2(collector))
    }
}
