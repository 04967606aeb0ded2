/*
 * Narrows each emitted list of earned noomcoins to those with the Regular award type.
 */
package com.solveren.noomcoin

import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.noomcoin.AwardType
import kotlinx.coroutines.flow.FlowCollector

class NoomcoinRegularEarnedFilter<T>(
    private val collector: FlowCollector<List<NoomcoinEarned>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A list with no Regular awards is still emitted as an empty list, which the flat mapper
        // reads as not earned.
        collector.emit(
            value = (value as List<NoomcoinEarned>)
                .filter { it.awardType == AwardType.Regular }
        )
    }
}
