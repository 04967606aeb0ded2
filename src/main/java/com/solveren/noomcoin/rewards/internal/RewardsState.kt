/*
 * Models the rewards screen as a closed set of immutable states: loading, progress toward a
 * reward, a celebration and reward selection. Because the interface is sealed, a `when` over these
 * variants can be exhaustive, and changes are made by copying a data class instead of mutating it.
 */
package com.solveren.noomcoin.rewards.internal

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.rewards.model.GoalProgress
import com.solveren.noomcoin.rewards.model.RewardProgression

sealed interface RewardsState {
  /**
   * Every variant overrides this, and each one defaults it to RewardsNavigation.None.
   */
  val navigation: RewardsNavigation

  data class Loading(
    override val navigation: RewardsNavigation = RewardsNavigation.None,
  ) : RewardsState

  data class RewardProgress(
    val reward: String,
    val earnedCoinCount: Int,
    val nextRewardTarget: Int,
    val rewardStep: Int,
    val rewardProgression: RewardProgression,
    override val navigation: RewardsNavigation = RewardsNavigation.None,
  ) : RewardsState

  /**
   * celebrated starts as false unless the caller passes true.
   */
  data class RewardCelebration(
    val rewardName: String,
    val rewardGoal: Int,
    val totalCoinCount: Int,
    val totalWeightLoss: Measurement<Mass>,
    val canShowWeightLossMessage: Boolean,
    val celebrated: Boolean = false,
    override val navigation: RewardsNavigation = RewardsNavigation.None,
  ) : RewardsState

  /**
   * goalProgress may be null, and lastTarget is 0 unless one is supplied.
   */
  data class RewardSelection(
    val selectedReward: String,
    val rewardProgress: NoomcoinRewardsService.ComputedGoalProgress,
    val goalProgress: GoalProgress?,
    val step: RewardSelectionStep,
    val lastTarget: Int = 0,
    val isCompoundGoal: Boolean,
    val isFirstSelection: Boolean,
    val availableRewards: List<String>,
    override val navigation: RewardsNavigation = RewardsNavigation.None,
  ) : RewardsState
}
