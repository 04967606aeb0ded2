package com.solveren.noomcoin

/**
 * Describes cumulative aggregate Noomcoin statistics for a given user:
 * - [totalCoinsEarned] is the total number of Noomcoins this user has earned, and
 * - [lastCoinEarnedAmount] is the last earned Noomcoin amount.
 */
public data class NoomcoinCareerStats(
    val totalCoinsEarned: Int = 0,

    val lastCoinEarnedAmount: Int = 0,
)
