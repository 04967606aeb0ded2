package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.FlowCollector

internal class FlowingIfNeededTransform {
    // Emits the status and keeps collecting only while it is still changing
    suspend operator fun invoke(collector: FlowCollector<CurrentBodyScanStatus>,
                                it: CurrentBodyScanStatus): Boolean {
        // Emit before the check so the final, non-dynamic status still reaches the collector.
        collector.emit(it)
        return it.isDynamicState()
    }
}
