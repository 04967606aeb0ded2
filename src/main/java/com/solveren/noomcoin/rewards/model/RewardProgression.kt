/*
 * Immutable value pairing current and target coin counts with a step and a reward name.
 */
package com.solveren.noomcoin.rewards.model

data class RewardProgression(
    val currentCoinCount: Int,
    val targetCoinCount: Int,
    val progressionStep: Int,
    val rewardName: String
)
