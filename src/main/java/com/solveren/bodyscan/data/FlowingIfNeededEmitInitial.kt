/*
 * Emits the stored initial status once to whichever collector it is invoked with.
 */
package com.solveren.bodyscan.data

import kotlinx.coroutines.flow.FlowCollector

internal class FlowingIfNeededEmitInitial(
    private val initialResponse: CurrentBodyScanStatus
) {
    suspend operator fun invoke(collector: FlowCollector<CurrentBodyScanStatus>) {
        collector.emit(initialResponse)
    }
}
