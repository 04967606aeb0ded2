/*
 * Models a reward as either a gift card with a money amount or a charity, and each kind exposes an
 * image.
 */
package com.solveren.rewards.ui

import com.solveren.rewards.assets.RewardImage
import com.solveren.rewards.model.Money

sealed class RewardType {

    data class GiftCard(val amount: Money, override val image: RewardImage) : RewardType()
    data class Charity(override val image: RewardImage) : RewardType()

    abstract val image: RewardImage
}
