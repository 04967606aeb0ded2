/*
 * Declares the rewards screen events that the rewards code can report: screen views, button taps,
 * reward taps and the seeds-earned screen.
 */
package com.solveren.rewards.analytics

import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedScreenViewedProto
import com.solveren.rewards.model.Money
import com.solveren.rewards.model.RewardsLevel

interface RewardsAnalytics {
  fun screenViewed(screenName: String)
  fun buttonTapped(screenName: String, buttonName: String)
  fun rewardTapped(rewardsLevel: RewardsLevel, screenName: String)
  /**
   * rewardValue defaults to null, so callers without a reward value can leave it out.
   */
  fun seedsEarnedScreenViewed(
    state: RewardsSeedsEarnedScreenViewedProto.ScreenStateType,
    amountEarned: Int,
    newBalance: Int,
    rewardValue: Money? = null,
  )
}
