/*
 * Turns each rewards analytics call into an app event proto and passes it to the injected internal
 * analytics client, with one track call per method. Reward levels and Money values are converted
 * into their proto forms on the way.
 */
package com.solveren.rewards.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.rewards.RewardTappedProto
import com.solveren.contracts.android.events.app.rewards.RewardsSeedsEarnedScreenViewedProto
import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.rewards.model.Money
import com.solveren.rewards.model.RewardsLevel
import javax.inject.Inject

@StabilityInferred(parameters = 8)
class RewardsAnalyticsImpl @Inject constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient,
) : RewardsAnalytics {
  override fun screenViewed(screenName: String) {
    internalAnalyticsClient.track(
      AppEventProto.EventType.ScreenViewed(
        ScreenViewedProto(screenName)
      )
    )
  }

  /**
   * The screen name goes in as the button context, so taps are recorded together with the screen
   * they happened on.
   */
  override fun buttonTapped(screenName: String, buttonName: String) {
    internalAnalyticsClient.track(
      AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(
          buttonName = buttonName,
          buttonContext = ButtonTappedProto.ButtonContext.ScreenName(screenName)
        )
      )
    )
  }

  /**
   * Both the reward type and the monetary value come from rewardsLevel.type: Charity gives
   * DONATE_TO_CHARITY with no value, and GiftCard gives GIFT_CARD with its amount converted to a
   * MoneyProto.
   */
  override fun rewardTapped(rewardsLevel: RewardsLevel, screenName: String) {
    internalAnalyticsClient.track(
      AppEventProto.EventType.RewardTapped(
        RewardTappedProto(
          screenName = screenName,
          reward = when (rewardsLevel.type) {
            is RewardsLevel.Type.Charity -> RewardTappedProto.RewardType.DONATE_TO_CHARITY
            is RewardsLevel.Type.GiftCard -> RewardTappedProto.RewardType.GIFT_CARD
          },
          monetaryValue = when (val type = rewardsLevel.type) {
            is RewardsLevel.Type.Charity -> null
            is RewardsLevel.Type.GiftCard -> type.amount.toProto()
          }
        )
      )
    )
  }

  /**
   * The Int counts are widened to Long for the proto, and a null rewardValue leaves the unlocked
   * reward value unset as null.
   */
  override fun seedsEarnedScreenViewed(
    state: RewardsSeedsEarnedScreenViewedProto.ScreenStateType,
    amountEarned: Int,
    newBalance: Int,
    rewardValue: Money?,
  ) {
    internalAnalyticsClient.track(
      AppEventProto.EventType.RewardsSeedsEarnedScreenViewed(
        RewardsSeedsEarnedScreenViewedProto(
          screenState = state,
          unlockedRewardMonetaryValue = rewardValue?.toProto(),
          amountEarned = amountEarned.toLong(),
          newBalance = newBalance.toLong(),
        )
      )
    )
  }
}

/**
 * Copies the currency code, units and nanos one field at a time, so the proto carries the amount
 * in the same units-plus-nanos split as Money.
 */
private fun Money.toProto(): MoneyProto = MoneyProto(
  currencyCode = currencyCode,
  units = units,
  nanos = nanos,
)
