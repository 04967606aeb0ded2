/*
 * Bundles Noomcoin features, requirement status, weekly calendar, reward progress, levels and
 * level progress into one Interstitial built with the fixed value 3250. As a data class, two
 * instances with equal fields are equal, so they can be compared or deduplicated by content.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.noomcoin.NoomcoinRelatedFeatures
import com.solveren.noomcoin.NoomcoinRequirementStatus
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.WeeklyCalendar
import com.solveren.noomcoin.levels.NoomcoinLevelProgress
import com.solveren.noomcoin.levels.NoomcoinLevels

data class Noomcoin(
  val features: NoomcoinRelatedFeatures,
  val status: NoomcoinRequirementStatus,
  val weeklyCalendar: WeeklyCalendar,
  val rewardProgress: NoomcoinRewardsService.NoomcoinUserRewardProgress,
  val levels: NoomcoinLevels,
  val levelProgress: NoomcoinLevelProgress,
) : Interstitial(3250)
