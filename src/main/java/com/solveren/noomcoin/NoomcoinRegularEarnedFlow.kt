package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for filtering regular noomcoin earned events out of a flow of [NoomcoinEarned] lists.
 * [NoomcoinEarned] has awardType; all non regular awards are dropped.
 */
class NoomcoinRegularEarnedFlow(
    private val source: Flow<List<NoomcoinEarned>>,
) : Flow<List<NoomcoinEarned>> {
    /**
     * Every upstream list yields exactly one downstream list, possibly empty, which
     * NoomcoinRegularEarnedStatusFlatMapper reads as not earned.
     */
    override suspend fun collect(collector: FlowCollector<List<NoomcoinEarned>>) {
        source.collect(NoomcoinRegularEarnedFilter<List<NoomcoinEarned>>(collector = collector))
    }
}
