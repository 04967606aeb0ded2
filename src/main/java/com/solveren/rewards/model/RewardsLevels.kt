/*
 * Holds the reward levels and optional, possibly null, guidance on earning currency.
 */
package com.solveren.rewards.model

data class RewardsLevels(
  val levels: List<RewardsLevel>,
  val howToEarnCurrency: HowToEarnCurrency?,
)
