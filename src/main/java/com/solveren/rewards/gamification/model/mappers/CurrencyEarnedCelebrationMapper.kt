/*
 * Converts GraphQL fragment data for currency-earned celebrations and gamification action results
 * into domain models. The celebration mapper tries the modal variant first, then the toast, and
 * private converters translate server enums along the way. The action-result mapper picks the
 * first non-null result branch and totals earned amounts per reason.
 */
package com.solveren.rewards.gamification.model.mappers

import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedReason
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdateReason
import com.solveren.rewards.fragment.CurrencyEarnedCelebration
import com.solveren.rewards.fragment.CurrencyEarnedCelebrationModal
import com.solveren.rewards.fragment.CurrencyEarnedCelebrationToast
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedModal
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedToast
import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration
import com.solveren.rewards.gamification.model.celebrations.SeedsAnimation
import com.solveren.rewards.gamification.model.gql.GamificationActionResult

/**
 * Returns the modal when the flow type carries one, otherwise a toast, otherwise null. The modal
 * converter never returns null, so a present modal wins even if a toast is also present.
 */
internal fun CurrencyEarnedCelebration.toDomain(): GamificationCelebration? {
    flowType.currencyEarnedCelebrationModal?.toDomain(
        totalAmount = newBalance,
        amountEarned = amountEarned,
    )?.let { return it }

    // Reached only without a modal. The toast still yields null when its reason is missing or
    // unmapped.
    flowType.currencyEarnedCelebrationToast?.toDomain(
        totalAmount = newBalance,
        amountEarned = amountEarned,
    )?.let { return it }

    return null
}

private fun CurrencyEarnedCelebrationModal.toDomain(
    totalAmount: Int,
    amountEarned: Int,
): CurrencyEarnedModal {
    // Fields the fragment lacks are fixed: no next reward and no progress bar. An unmapped earning
    // reason leaves the reason null instead of dropping the modal.
    return CurrencyEarnedModal.RegularReward(
        totalAmount = totalAmount,
        earnedAmount = amountEarned,
        nextReward = null,
        reason = earningReason?.toDomain(),
        animation = seedsAnimation.toDomain(),
        showProgressBar = false,
    )
}

private fun CurrencyEarnedCelebrationToast.toDomain(
    totalAmount: Int,
    amountEarned: Int
): CurrencyEarnedToast? {
    // A toast needs a domain reason, so a null, STANDALONE_CONTENT or UNKNOWN__ reason yields no
    // toast.
    val reason = earningReason?.toDomain() ?: return null
    return CurrencyEarnedToast(
        totalAmount = totalAmount,
        earnedAmount = amountEarned,
        earningReason = reason,
    )
}

/**
 * Branches are checked in the order BalanceUpdated, BalanceUnchanged, Failure; the first non-null
 * one wins, and none gives null.
 */
internal fun com.solveren.rewards.fragment.GamificationActionResult.RewardsResult.toDomain(): GamificationActionResult.RewardsResult? = when {
    this.onGamificationActionRewardsBalanceUpdated != null -> {
        val data = this.onGamificationActionRewardsBalanceUpdated
        // Amounts are grouped by mapped reason and summed, so STANDALONE_CONTENT and UNKNOWN__
        // merge under Unknown: NOOMCOIN 5, STANDALONE_CONTENT 3, UNKNOWN__ 2 gives Noomcoin 5,
        // Unknown 5. A null list gives an empty map, and totalAmountEarned is taken from the
        // server, not recomputed.
        GamificationActionResult.RewardsResult.BalanceUpdated(
            totalAmountEarned = data.amountEarned,
            amountEarnedPerReward = data.balanceUpdatesPerReward?.groupBy(
                keySelector = { it.reason.toDomain() },
                valueTransform = { it.amountEarned },
            )?.mapValues { (_, amountsEarned) ->
                amountsEarned.sum()
            }.orEmpty()
        )
    }
    this.onGamificationActionRewardsBalanceUnchanged != null ->
        GamificationActionResult.RewardsResult.BalanceUnchanged
    this.onGamificationActionRewardsFailure != null ->
        GamificationActionResult.RewardsResult.Failure
    else -> null
}

/**
 * Only NOOMCOIN has a domain counterpart; every other value maps to null.
 */
private fun CurrencyEarnedReason.toDomain(): com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedReason? = when (this) {
    CurrencyEarnedReason.NOOMCOIN -> com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedReason.Noomcoin
    CurrencyEarnedReason.STANDALONE_CONTENT -> null
    CurrencyEarnedReason.UNKNOWN__ -> null
}


/**
 * A missing or unrecognised animation falls back to the large seed drop.
 */
private fun CurrencyEarnedModalSeedsAnimation?.toDomain(): SeedsAnimation = when (this) {
    null -> SeedsAnimation.SeedDropLarge
    CurrencyEarnedModalSeedsAnimation.SEED_DROP_LARGE -> SeedsAnimation.SeedDropLarge
    CurrencyEarnedModalSeedsAnimation.SEED_DROP_MEDIUM -> SeedsAnimation.SeedDropMedium
    CurrencyEarnedModalSeedsAnimation.UNKNOWN__ -> SeedsAnimation.SeedDropLarge
}

/**
 * Unlike the celebration reason mapper, this one never returns null, so amounts for unsupported
 * reasons are still counted under Unknown.
 */
private fun GamificationActionRewardsBalanceUpdateReason.toDomain(): GamificationActionResult.RewardsResult.BalanceUpdated.Reason =
    when (this) {
        GamificationActionRewardsBalanceUpdateReason.NOOMCOIN -> GamificationActionResult.RewardsResult.BalanceUpdated.Reason.Noomcoin
        GamificationActionRewardsBalanceUpdateReason.STEP_BANKING -> GamificationActionResult.RewardsResult.BalanceUpdated.Reason.StepBanking
        GamificationActionRewardsBalanceUpdateReason.STANDALONE_CONTENT -> GamificationActionResult.RewardsResult.BalanceUpdated.Reason.Unknown
        GamificationActionRewardsBalanceUpdateReason.UNKNOWN__ -> GamificationActionResult.RewardsResult.BalanceUpdated.Reason.Unknown
    }
