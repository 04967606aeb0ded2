package com.solveren.rewards.model

import com.solveren.rewards.assets.RewardImage

/**
 * Represents a reward level in the rewards program, including its current state, associated image, and the amount of
 * currency required to unlock it.
 */
data class RewardsLevel(
  val level: Int,
  val isUnlocked: Boolean,
  val requiredCurrencyAmount: Int,
  val type: Type,
  val image: RewardImage,
) {

  /**
   * A gift card carries its Money amount plus a web-view URL; a charity carries only the URL.
   */
  sealed interface Type {
    data class GiftCard(
      val amount: Money,
      val webViewUrl: String,
    ) : Type

    data class Charity(
      val webViewUrl: String,
    ) : Type
  }
}
