/*
 * Models the data returned for a gamification action as Apollo Executable.Data, with an optional
 * list of celebrations and an optional rewards result. The nested classes mirror that response
 * shape, and both results and celebrations carry __typename next to nullable fields for each kind.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdateReason

data class GamificationActionResult(
  val celebrations: List<Celebration>?,
  val rewardsResult: RewardsResult?
) : Executable.Data {
  data class OnGamificationActionRewardsBalanceUpdated(
    val amountEarned: Int,
    val balanceUpdatesPerReward: List<BalanceUpdatesPerReward>?
  )

  /**
   * Gives the amount earned for a single GamificationActionRewardsBalanceUpdateReason.
   */
  data class BalanceUpdatesPerReward(
    val reason: GamificationActionRewardsBalanceUpdateReason,
    val amountEarned: Int
  )

  data class OnGamificationActionRewardsBalanceUnchanged(
    val dummy: Boolean?
  )

  data class OnGamificationActionRewardsFailure(
    val dummy: Boolean?
  )

  /**
   * __typename names the concrete result type, and the three nullable fields cover its variants:
   * balance updated, balance unchanged, or failure.
   */
  data class RewardsResult(
    val __typename: String,
    val onGamificationActionRewardsBalanceUpdated: OnGamificationActionRewardsBalanceUpdated?,
    val onGamificationActionRewardsBalanceUnchanged:
        OnGamificationActionRewardsBalanceUnchanged?,
    val onGamificationActionRewardsFailure: OnGamificationActionRewardsFailure?
  )

  data class Celebration(
    val __typename: String,
    val currencyEarnedCelebration: CurrencyEarnedCelebration?,
    val goalAchievedCelebration: GoalAchievedCelebration?
  )
}
