/*
 * Wraps a downstream collector and forwards each list filtered by award type, keeping order.
 */
package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.noomcoin.AwardType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only Regular noomcoins.
 */
class RegularEarningCollector(
    private val collector: FlowCollector<List<NoomcoinEarned>>,
) : FlowCollector<List<NoomcoinEarned>> {
    override suspend fun emit(value: List<NoomcoinEarned>) {
        // An empty result is still forwarded, which MetRequirementsCollector treats as nothing
        // earned.
        val newValue = value.filter { it.awardType == AwardType.Regular }
        collector.emit(newValue)
    }
}
