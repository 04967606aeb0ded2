/*
 * Emits RewardsState.Unenrolled once to the given collector and returns, reading no input and
 * emitting nothing else.
 */
package com.solveren.repository.menuitem

import com.solveren.rewards.model.RewardsState

import kotlinx.coroutines.flow.FlowCollector

internal class NavBarConfigUnenrolledEmitter {

    suspend operator fun invoke(collector: FlowCollector<RewardsState>) {
        collector.emit(RewardsState.Unenrolled)
    }
}
