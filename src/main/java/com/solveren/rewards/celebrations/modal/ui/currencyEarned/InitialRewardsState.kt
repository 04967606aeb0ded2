package com.solveren.rewards.celebrations.modal.ui.currencyEarned

/**
 * Keeps track of which screen to show initially.
 */
sealed interface InitialRewardsState {
    /**
     * Data objects give each screen readable toString output and value equality.
     */
    data object EarnedAmount : InitialRewardsState
    data object EarningExplanation : InitialRewardsState
    data object RedeemingExplanation : InitialRewardsState
}
