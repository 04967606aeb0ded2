/*
 * Defines the three states the screen moves through. Only Content carries data.
 */
package com.solveren.rewards.levels

import com.solveren.rewards.model.HowToEarnCurrency
import com.solveren.rewards.model.RewardsLevel

sealed interface RewardsLevelsState {
    data object Loading : RewardsLevelsState
    /**
     * Because howToEarnCurrency can be null, a header tap may dispatch nothing. navigationIntent
     * defaults to null.
     */
    data class Content(
        val balance: Int,
        val levels: List<RewardsLevel>,
        val howToEarnCurrency: HowToEarnCurrency?,
        val navigationIntent: NavigationIntent? = null
    ) : RewardsLevelsState

    data object Error : RewardsLevelsState
}
