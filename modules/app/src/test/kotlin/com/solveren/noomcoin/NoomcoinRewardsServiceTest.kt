package com.solveren.noomcoin

import com.solveren.noomcoin.NoomcoinRewardsService.NoomcoinRewardStep
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.NoomcoinReward
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.noomcoin.RewardName
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A noomcoin reward as the rewards service works out the day's progress from the coins earned (one
 * a day) and the reward set, as it does when it checks whether the reward is achieved (the goal
 * held, not yet moved on): the reward is earned with the fifth coin and, as a repeating goal, with
 * each further five; as a compound goal, each goal is five coins larger than the last.
 */
class NoomcoinRewardsServiceTest {

    private val today = ZonedDateTime.now()
    private val movieNight = RewardName("Movie Night")

    private fun progress(coins: Int, compound: Boolean = false, achievedToday: Boolean = false) =
        NoomcoinRewardsService.NoomcoinUserRewardParams(
            isSupported = true,
            isCompoundRewardGoal = compound,
            earnedNoomcoins = (coins - 1 downTo 0).map { NoomcoinEarned(today.minusDays(it.toLong()), NoomcoinAmount(1), emptySet(), AwardType.Regular) },
            achievedRewards = if (achievedToday) listOf(NoomcoinReward.Achieved(today, movieNight, NoomcoinAmount(5), NoomcoinAmount(coins))) else emptyList(),
            celebratedRewards = emptyList(),
            // Set on the day of the first coin.
            createdRewards = listOf(NoomcoinReward.Created(today.minusDays(coins - 1L), movieNight, NoomcoinAmount(5), NoomcoinAmount(5), NoomcoinAmount(1))),
            forDate = today.toLocalDate(),
        ).toNoomcoinUserRewardProgress(preventRewardUpdate = true)

    private fun earned(coins: Int, compound: Boolean = false) = progress(coins, compound).rewardProgress!!.isInCelebrationMode()

    @Test
    fun theRewardIsEarnedWithTheFifthCoinAndEachFiveAfter() {
        assertEquals(listOf(false, true, false, true), listOf(4, 5, 9, 10).map { earned(it) })
        assertEquals(NoomcoinRewardStep.EarnedCoin, progress(5).rewardStep)
        assertEquals(NoomcoinRewardStep.EarnedReward, progress(5, achievedToday = true).rewardStep)
    }

    @Test
    fun aCompoundGoalIsFiveCoinsLargerEachTime() {
        assertEquals(listOf(true, false, true), listOf(5, 10, 15).map { earned(it, compound = true) })
    }
}
