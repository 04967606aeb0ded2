/*
 * Models a reward the user can unlock as a Parcelable sealed type. It is either a donation or a
 * gift card, each with a threshold amount and an image, and a gift card also carries a Money
 * amount.
 */
package com.solveren.rewards.celebrations.modal

import android.os.Parcelable
import com.solveren.rewards.assets.RewardImage
import com.solveren.rewards.model.Money
import kotlinx.parcelize.Parcelize

/**
 * Each subclass overrides the open properties and passes the same values to the base constructor.
 */
@Parcelize
sealed class Reward(
    open val thresholdAmount: Int,
    open val image: RewardImage,
) : Parcelable {

    @Parcelize
    data class Donation(
        override val thresholdAmount: Int,
        override val image: RewardImage,
    ) : Reward(thresholdAmount, image)

    @Parcelize
    data class GiftCard(
        override val thresholdAmount: Int,
        val giftCardAmount: Money,
        override val image: RewardImage,
    ) : Reward(thresholdAmount, image)
}
