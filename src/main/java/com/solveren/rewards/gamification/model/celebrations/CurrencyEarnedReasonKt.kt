/*
 * Maps each earned-currency reason to a fixed analytics string.
 */
package com.solveren.rewards.gamification.model.celebrations

fun CurrencyEarnedReason.toAnalyticsString(): String {
    // This when has no else branch, so adding a new enum constant breaks compilation until it gets
    // a string here.
    return when (this) {
        CurrencyEarnedReason.Noomcoin -> "Noomcoin"
    }
}
