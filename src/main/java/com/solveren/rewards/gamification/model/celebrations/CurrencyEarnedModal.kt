/*
 * Models the data for a modal that celebrates earned currency, as three variants that share six
 * display fields. A first-time reward adds an explanation variant, and a reached threshold adds
 * the reward it unlocked. Each variant is a Parcelable data class, so it can be written to a
 * Bundle or Intent.
 */
package com.solveren.rewards.gamification.model.celebrations

import android.os.Parcelable
import com.solveren.rewards.celebrations.modal.EarningExplanationVariant
import com.solveren.rewards.celebrations.modal.Reward
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over the three variants needs no else branch.
 */
sealed class CurrencyEarnedModal(
    open val totalAmount: Int,
    open val earnedAmount: Int,
    open val nextReward: Reward?,
    open val reason: CurrencyEarnedReason?,
    open val animation: SeedsAnimation,
    open val showProgressBar: Boolean,
) : GamificationCelebration.Modal {

    @Parcelize
    data class FirstTimeReward(
        override val totalAmount: Int,
        override val earnedAmount: Int,
        override val nextReward: Reward?,
        override val reason: CurrencyEarnedReason?,
        override val animation: SeedsAnimation,
        override val showProgressBar: Boolean,
        val explanationVariant: EarningExplanationVariant,
    ) : CurrencyEarnedModal(totalAmount, earnedAmount, nextReward, reason, animation, showProgressBar), Parcelable

    @Parcelize
    data class RegularReward(
        override val totalAmount: Int,
        override val earnedAmount: Int,
        override val nextReward: Reward?,
        override val reason: CurrencyEarnedReason?,
        override val animation: SeedsAnimation,
        override val showProgressBar: Boolean,
    ) : CurrencyEarnedModal(totalAmount, earnedAmount, nextReward, reason, animation, showProgressBar), Parcelable

    /**
     * unlockedReward is non-null here, while nextReward stays nullable.
     */
    @Parcelize
    data class ThresholdReached(
        override val totalAmount: Int,
        override val earnedAmount: Int,
        override val nextReward: Reward?,
        override val reason: CurrencyEarnedReason?,
        override val animation: SeedsAnimation,
        override val showProgressBar: Boolean,
        val unlockedReward: Reward,
    ) : CurrencyEarnedModal(totalAmount, earnedAmount, nextReward, reason, animation, showProgressBar), Parcelable
}
