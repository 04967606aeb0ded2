package com.solveren.rewards.levels

import com.solveren.rewards.model.HowToEarnCurrency
import com.solveren.rewards.model.RewardsLevel
import com.solveren.rewards.model.RewardsLevels

/**
 * Sealed, so any exhaustive when over these actions stops compiling until a newly added case is
 * handled. Load requests, load results, user taps and the Navigate/Navigated pair all pass through
 * this one type.
 */
sealed interface RewardsLevelsAction {
    /** Request to load data. */
    data object Load : RewardsLevelsAction

    /** Request to load data again. */
    data object Retry : RewardsLevelsAction

    /** Data was loaded successfully. */
    data class DataLoaded(
        val balance: Int,
        val rewardsLevels: RewardsLevels,
    ) : RewardsLevelsAction

    /** Loading failed with [throwable]. */
    data class ErrorOccurred(val throwable: Throwable) : RewardsLevelsAction

    /** User taps more info for [state]. */
    data class MoreInfoTapped(val state: HowToEarnCurrency) : RewardsLevelsAction

    /** User taps learn more for [state], opening [webViewUrl]. */
    data class LearnMoreTapped(
        val state: HowToEarnCurrency,
        val webViewUrl: String,
    ) : RewardsLevelsAction

    /** User taps a [level]. */
    data class RewardLevelTapped(val level: RewardsLevel) : RewardsLevelsAction

    /** A [NavigationIntent] was produced. */
    data class Navigate(val intent: NavigationIntent) : RewardsLevelsAction

    /** The navigation was consumed. */
    data object Navigated : RewardsLevelsAction
}
