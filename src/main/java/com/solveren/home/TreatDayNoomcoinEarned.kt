/*
 * Carries the coin amounts, the reward and level progress, and a set of requirements as an
 * Interstitial, passing 3238 to its constructor; data class equality compares all five fields.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.levels.NoomcoinLevelProgress

data class TreatDayNoomcoinEarned(
    val amountOfCoinsEarned: Int,
    val totalCoinsEarned: Int,
    val rewardProgress: NoomcoinRewardsService.NoomcoinUserRewardProgress,
    val levelProgress: NoomcoinLevelProgress,
    val requirements: Set<NoomcoinRequirement>
) : Interstitial(3238)
