/*
 * Navigation targets that the Navigate action can carry: closing, or seeing rewards.
 */
package com.solveren.rewards.celebrations.modal

sealed interface EarnedCurrencyNavigationIntent {
    data object Close : EarnedCurrencyNavigationIntent
    data object SeeRewards : EarnedCurrencyNavigationIntent
}
