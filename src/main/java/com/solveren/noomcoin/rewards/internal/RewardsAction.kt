/*
 * Defines the actions fed to the rewards reducers, split into two sealed branches so that a when
 * over ContentAction or LoadAction can be exhaustive without an else. Objects carry no data. Data
 * classes compare by value, so two actions with equal fields are equal.
 */
package com.solveren.noomcoin.rewards.internal

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.userevents.noomcoin.RewardName

/**
 * Actions of the rewards screen: what the user does on it (ContentAction), what loading and
 * saving report back (LoadAction), and failures (ErrorOccurred).
 */
sealed interface RewardsAction {

  sealed interface ContentAction : RewardsAction {
    data object GoToCheckProgressClicked : ContentAction

    data class SelectReward(
      val availableRewards: List<String>,
      val isCompoundGoal: Boolean,
      val isFirstSelection: Boolean,
      val rewardName: RewardName,
      val rewardProgress: NoomcoinRewardsService.ComputedGoalProgress,
    ) : ContentAction

    data class SaveRewardClicked(val reward: String) : ContentAction

    data class CelebrateReward(
      val rewardName: RewardName,
      val rewardGoal: Int,
      val earnedCoinCount: Int,
      val achievedWeightLoss: Measurement<Mass>,
      val showWeightLoss: Boolean,
    ) : ContentAction

    data object FinishCelebrationClicked : ContentAction

    data object CloseScreenClicked : ContentAction

    data object Navigated : ContentAction
  }

  sealed interface LoadAction : RewardsAction {
    data object Created : LoadAction

    data class SaveReward(val reward: String) : LoadAction

    data object FinishCelebration : LoadAction

    /**
     * No range or relation between rewardTarget and rewardAmount is checked here.
     */
    data class RewardSaved(
      val closeAfter: Boolean,
      val rewardName: RewardName,
      val rewardTarget: Int,
      val rewardAmount: Int,
    ) : LoadAction
  }

  /**
   * Wraps a Throwable as an ordinary action, so a failure travels the same path as every other
   * action instead of being thrown.
   */
  data class ErrorOccurred(val error: Throwable) : RewardsAction
}
