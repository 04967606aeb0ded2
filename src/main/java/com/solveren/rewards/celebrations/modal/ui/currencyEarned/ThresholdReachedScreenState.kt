/*
 * Models the three screens of a threshold-reached celebration as a sealed set, so a `when` over
 * the state must handle each one: an earned-amount tally, a present to unwrap and an unlock
 * screen.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import com.solveren.rewards.celebrations.modal.Reward

sealed interface ThresholdReachedScreenState {

    data class EarnedAmountScreen(
        val newlyEarnedCurrency: Int,
        val totalCurrency: Int,
    ) : ThresholdReachedScreenState

    data class PresentUnwrapScreen(
        val newlyUnlockedReward: Reward,
        val nextReward: Reward?,
    ) : ThresholdReachedScreenState

    data class UnlockScreen(
        val newlyUnlockedReward: Reward,
        val nextReward: Reward?,
    ) : ThresholdReachedScreenState
}
