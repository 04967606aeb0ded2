/*
 * Adapts an earned-event flow so every collection sees lists filtered by RegularEarningCollector,
 * re-collecting the source each time.
 */
package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegularEarningFlow(
    private val flow: Flow<List<NoomcoinEarned>>,
) : Flow<List<NoomcoinEarned>> {
    override suspend fun collect(collector: FlowCollector<List<NoomcoinEarned>>) {
        flow.collect(RegularEarningCollector(collector))
    }
}
