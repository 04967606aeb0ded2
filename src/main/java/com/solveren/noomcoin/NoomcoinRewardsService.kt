package com.solveren.noomcoin

import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.noomcoin.RewardName

private const val DEFAULT_NOOMCOIN_REWARD_GOAL = 5

private val preselectedRewards = listOf(
    "Movie Night",
    "Dinner Out",
    "Night with Friends",
    "New Clothes",
    "New Book",
    "Yoga Class",
)

// Rolls over reached goals; with preventAutomaticRewardUpgrade an exactly reached goal stays the current one.
private fun NoomcoinAmount.computeRewardProgress(
    computedCoinAmount: Int = value,
    isCompound: Boolean = false,
    preventAutomaticRewardUpgrade: Boolean = false,
    goalAmount: Int = 0,
): NoomcoinRewardsService.ComputedGoalProgress {
    // Non-compound targets stay at 5. Compound targets grow by 5 per reached goal: 5, 10, 15.
    val rewardTarget = when {
        goalAmount == 0 -> DEFAULT_NOOMCOIN_REWARD_GOAL
        isCompound -> goalAmount + DEFAULT_NOOMCOIN_REWARD_GOAL
        else -> goalAmount
    }
    // With 12 coins, non-compound, the left-over count goes 12, 7, 2. The result is target 5, 2
    // coins toward it, and 15 as the total at which it is met.
    val remainingCoins = computedCoinAmount - rewardTarget
    // Holding the upgrade stops on an exact hit: 10 coins gives 5 of 5 instead of 0 of the next 5.
    if (preventAutomaticRewardUpgrade && remainingCoins > 0) {
        return computeRewardProgress(remainingCoins, isCompound, preventAutomaticRewardUpgrade, rewardTarget)
    }
    if (!preventAutomaticRewardUpgrade && remainingCoins >= 0) {
        return computeRewardProgress(remainingCoins, isCompound, preventAutomaticRewardUpgrade, rewardTarget)
    }
    return NoomcoinRewardsService.ComputedGoalProgress(
        goalAmount,
        rewardTarget,
        computedCoinAmount,
        value + rewardTarget - computedCoinAmount,
        value,
    )
}

fun NoomcoinRewardsService.ComputedGoalProgress.isInCelebrationMode(): Boolean {
    return totalCoins == rewardTarget
}

fun NoomcoinRewardsService.NoomcoinUserRewardsFeatureFlagParams.isSupported(): Boolean {
    return isCompoundReward || isRepeatingReward
}

fun NoomcoinRewardsService.NoomcoinUserRewardParams.toNoomcoinUserRewardProgress(
    preventRewardUpdate: Boolean = false,
): NoomcoinRewardsService.NoomcoinUserRewardProgress {
    val lastAchieved = achievedRewards.lastOrNull()
    val lastCelebrated = celebratedRewards.lastOrNull()
    val lastCreated = createdRewards.lastOrNull()
    val earnedCoinToday = earnedNoomcoins.any { it.time.toLocalDate() == forDate }
    val earnedRewardToday = lastAchieved?.time?.toLocalDate() == forDate
    val totalCoins = earnedNoomcoins.sumOf { it.amount.value }
    // An achieved reward that has not been celebrated yet keeps the current goal.
    val preventUpgrade = preventRewardUpdate || lastAchieved?.time?.toLocalDate()?.let { achievedDate ->
        val celebratedDate = lastCelebrated?.time?.toLocalDate()
        // Only dates are compared, so celebrating on the day of achieving releases the goal.
        celebratedDate == null || achievedDate > celebratedDate
    } ?: false
    // With no coins the progress is null rather than 0 of 5.
    val computedGoalProgress = if (totalCoins != 0) {
        NoomcoinAmount(totalCoins).computeRewardProgress(
            isCompound = isCompoundRewardGoal,
            preventAutomaticRewardUpgrade = preventUpgrade,
        )
    } else {
        null
    }
    return NoomcoinRewardsService.NoomcoinUserRewardProgress(
        isSupported,
        isCompoundRewardGoal,
        computedGoalProgress,
        if (lastCreated != null) lastCreated.name else RewardName(preselectedRewards.first()),
        when {
            // Order matters: no created reward overrides everything, and a reward earned today
            // outranks a coin earned today.
            lastCreated == null -> NoomcoinRewardsService.NoomcoinRewardStep.RewardNotSet
            earnedRewardToday -> NoomcoinRewardsService.NoomcoinRewardStep.EarnedReward
            earnedCoinToday -> NoomcoinRewardsService.NoomcoinRewardStep.EarnedCoin
            else -> NoomcoinRewardsService.NoomcoinRewardStep.EarnedPart
        },
        preselectedRewards,
    )
}
