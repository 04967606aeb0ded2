/*
 * Turns noomcoin earnings and reward events into the reward progress shown for today.
 * NoomcoinRewardsService reads two flags; with both off it emits fixed unsupported params.
 * Otherwise it streams earned-coin, achieved, celebrated and created events from the earning start
 * date up to the date, bundles them in NoomcoinUserRewardParams and maps each bundle through
 * toNoomcoinUserRewardProgress, which calls computeRewardProgress to split the coin total into
 * goals. The date and flags are read only when the flow is collected. achievedWeightLoss is a
 * separate one-shot query that reads the same reward events once and compares weigh-ins between
 * the latest created and latest achieved reward dates.
 */
package com.solveren.noomcoin

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.minus
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.NoomcoinReward
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.noomcoin.RewardName
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.isCompleted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Size of the first goal, and the step by which each further compound goal grows.
 */
private const val DEFAULT_NOOMCOIN_REWARD_GOAL = 5

/**
 * Choices offered to the user; the first one is the reward name whenever no reward has been
 * created.
 */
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
    // Goal for this round: the first round (goalAmount 0) is 5. Compound goals grow by 5 each
    // round (5, 10, 15, so cumulative totals 5, 15, 30). Non-compound rounds reuse the previous
    // target, so every goal is 5.
    val rewardTarget = when {
        goalAmount == 0 -> DEFAULT_NOOMCOIN_REWARD_GOAL
        isCompound -> goalAmount + DEFAULT_NOOMCOIN_REWARD_GOAL
        else -> goalAmount
    }
    val remainingCoins = computedCoinAmount - rewardTarget
    // When upgrades are held back, a total that exactly hits a goal stops here instead of rolling
    // into the next goal, which is the only way isInCelebrationMode becomes true.
    if (preventAutomaticRewardUpgrade && remainingCoins > 0) {
        return computeRewardProgress(remainingCoins, isCompound, preventAutomaticRewardUpgrade, rewardTarget)
    }
    // Otherwise an exactly reached goal rolls over: 5 coins, non-compound, gives a second round
    // with 0 coins toward a new 5-coin goal. Each round subtracts a target of at least 5, so the
    // recursion ends.
    if (!preventAutomaticRewardUpgrade && remainingCoins >= 0) {
        return computeRewardProgress(remainingCoins, isCompound, preventAutomaticRewardUpgrade, rewardTarget)
    }
    // rewardTarget here is the total coin count at which the current goal completes. Example: 7
    // coins, non-compound, no hold: round one leaves 2, round two returns lastRewardAmount 5,
    // rewardAmount 5, rewardProgressAmount 2, rewardTarget 7 + 5 - 2 = 10, totalCoins 7.
    return NoomcoinRewardsService.ComputedGoalProgress(
        goalAmount,
        rewardTarget,
        computedCoinAmount,
        value + rewardTarget - computedCoinAmount,
        value,
    )
}

/**
 * True only when the total sits exactly on a completed goal. For example, 5 coins held back give
 * rewardTarget 5 and totalCoins 5; without the hold, rewardTarget always ends above totalCoins.
 */
fun NoomcoinRewardsService.ComputedGoalProgress.isInCelebrationMode(): Boolean {
    return totalCoins == rewardTarget
}

/**
 * Rewards are supported when either flag is on; with both off the service emits unsupported
 * params.
 */
fun NoomcoinRewardsService.NoomcoinUserRewardsFeatureFlagParams.isSupported(): Boolean {
    return isCompoundReward || isRepeatingReward
}

/**
 * Uses the last element of each event list, so the order of the lists decides which reward is
 * taken.
 */
fun NoomcoinRewardsService.NoomcoinUserRewardParams.toNoomcoinUserRewardProgress(
    preventRewardUpdate: Boolean = false,
): NoomcoinRewardsService.NoomcoinUserRewardProgress {
    val lastAchieved = achievedRewards.lastOrNull()
    val lastCelebrated = celebratedRewards.lastOrNull()
    val lastCreated = createdRewards.lastOrNull()
    // Both of these day checks compare event dates with forDate, not with the clock.
    val earnedCoinToday = earnedNoomcoins.any { it.time.toLocalDate() == forDate }
    val earnedRewardToday = lastAchieved?.time?.toLocalDate() == forDate
    // The total covers every earned event in the list, including those from before earlier
    // rewards.
    val totalCoins = earnedNoomcoins.sumOf { it.amount.value }
    // An achieved reward that has not been celebrated yet keeps the current goal.
    val preventUpgrade = preventRewardUpdate || lastAchieved?.time?.toLocalDate()?.let { achievedDate ->
        val celebratedDate = lastCelebrated?.time?.toLocalDate()
        // Dates, not times, are compared. A celebration on the same day as the achievement
        // releases the hold, and an earlier celebration keeps it.
        celebratedDate == null || achievedDate > celebratedDate
    } ?: false
    // With a summed total of 0, no progress is computed and rewardProgress is null.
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
            // The first matching case wins. Without a created reward the step is RewardNotSet even
            // if coins or a reward were earned that day, and a reward achieved that day beats a
            // coin earned that day.
            lastCreated == null -> NoomcoinRewardsService.NoomcoinRewardStep.RewardNotSet
            earnedRewardToday -> NoomcoinRewardsService.NoomcoinRewardStep.EarnedReward
            earnedCoinToday -> NoomcoinRewardsService.NoomcoinRewardStep.EarnedCoin
            else -> NoomcoinRewardsService.NoomcoinRewardStep.EarnedPart
        },
        preselectedRewards,
    )
}

/**
 * This service implements noomcoin rewards business logic.
 */
@Singleton
class NoomcoinRewardsService @Inject constructor(
    private val clock: Clock,
    private val dayTaskReader: DayTaskReader,
    private val userEventsRepo: UserEventsRepo,
    private val parameters: Parameters,
    private val noomcoinRepo: NoomcoinRepo,
) {
    /**
     * Holds the three reward event lists from one combine emission in noomcoinRewardEventParams.
     */
    internal data class NoomcoinRewardEventParams(
        val achievedRewards: List<NoomcoinReward.Achieved>,
        val celebratedRewards: List<NoomcoinReward.Celebrated>,
        val createdRewards: List<NoomcoinReward.Created>,
    )

    /**
     * Input to toNoomcoinUserRewardProgress; forDate is the day against which the same-day steps
     * are judged.
     */
    data class NoomcoinUserRewardParams(
        val isSupported: Boolean,
        val isCompoundRewardGoal: Boolean,
        val earnedNoomcoins: List<NoomcoinEarned>,
        val achievedRewards: List<NoomcoinReward.Achieved>,
        val celebratedRewards: List<NoomcoinReward.Celebrated>,
        val createdRewards: List<NoomcoinReward.Created>,
        val forDate: LocalDate,
    )

    data class NoomcoinUserRewardProgress(
        val isSupported: Boolean,
        val isCompoundRewardGoal: Boolean,
        val rewardProgress: ComputedGoalProgress?,
        val rewardName: RewardName,
        val rewardStep: NoomcoinRewardStep,
        val availableRewards: List<String>,
    )

    /**
     * EarnedPart is the fallback when a reward exists but nothing was earned on forDate.
     */
    enum class NoomcoinRewardStep {
        RewardNotSet,
        EarnedPart,
        EarnedCoin,
        EarnedReward,
    }

    data class NoomcoinUserRewardsFeatureFlagParams(
        val isCompoundReward: Boolean,
        val isRepeatingReward: Boolean,
    )

    /**
     * Fields as filled by computeRewardProgress: lastRewardAmount is the previous round's target
     * (0 in the first round), rewardAmount the current goal size, rewardProgressAmount the coins
     * toward it, rewardTarget the total at which it completes, totalCoins the overall sum.
     */
    data class ComputedGoalProgress(
        val lastRewardAmount: Int,
        val rewardAmount: Int,
        val rewardProgressAmount: Int,
        val rewardTarget: Int,
        val totalCoins: Int,
    )

    /**
     * With empty lists the mapped progress has no rewardProgress, the first preselected name and
     * step RewardNotSet.
     */
    private fun nonSupportedProgressParams(forDate: LocalDate) = NoomcoinUserRewardParams(
        isSupported = false,
        isCompoundRewardGoal = false,
        earnedNoomcoins = emptyList(),
        achievedRewards = emptyList(),
        celebratedRewards = emptyList(),
        createdRewards = emptyList(),
        forDate = forDate,
    )

    /**
     * combine emits only after each of the three event flows has emitted once, then again whenever
     * any of them emits. distinctUntilChanged drops repeated equal lists, so unchanged data causes
     * no recompute.
     */
    private fun noomcoinRewardEventParams(
        inRange: ClosedRange<LocalDate>,
    ): Flow<NoomcoinRewardEventParams> =
        combine(
            userEventsRepo.events(NoomcoinReward.Achieved::class.java, inRange)
                .distinctUntilChanged(),
            userEventsRepo.events(NoomcoinReward.Celebrated::class.java, inRange)
                .distinctUntilChanged(),
            userEventsRepo.events(NoomcoinReward.Created::class.java, inRange)
                .distinctUntilChanged(),
        ) { achievedRewards, celebratedRewards, createdRewards ->
            NoomcoinRewardEventParams(
                achievedRewards = achievedRewards,
                celebratedRewards = celebratedRewards,
                createdRewards = createdRewards,
            )
        }

    /**
     * transformLatest cancels the running combine when the earning start date changes and restarts
     * all four event queries over the new startDate..forDate range.
     */
    private fun noomcoinRewardParams(
        forDate: LocalDate,
        isCompoundReward: Boolean,
    ) = noomcoinRepo.noomcoinEarningStartDate()
        .transformLatest { startDate ->
            emitAll(
                combine(
                    userEventsRepo.events(NoomcoinEarned::class.java, startDate..forDate)
                        .distinctUntilChanged(),
                    noomcoinRewardEventParams(inRange = startDate..forDate),
                ) { earnedNoomcoins, noomcoinRewardParams ->
                    NoomcoinUserRewardParams(
                        isSupported = true,
                        isCompoundRewardGoal = isCompoundReward,
                        earnedNoomcoins = earnedNoomcoins,
                        achievedRewards = noomcoinRewardParams.achievedRewards,
                        celebratedRewards = noomcoinRewardParams.celebratedRewards,
                        createdRewards = noomcoinRewardParams.createdRewards,
                        forDate = forDate,
                    )
                }
            )
        }

    /**
     * The flags are read at each call, not cached.
     */
    private fun rewardsFeatureFlagParams() =
        NoomcoinUserRewardsFeatureFlagParams(
            isCompoundReward = parameters.get(NoomcoinParameters.isNoomcoinUserRewardsCompoundGoal),
            isRepeatingReward = parameters.get(NoomcoinParameters.isNoomcoinUserRewardsRepeatingGoal),
        )

    private fun supportedNoomcoinRewardData(
        forDate: LocalDate,
    ): Flow<NoomcoinUserRewardParams> =
        rewardsFeatureFlagParams().run {
            // The branch is fixed for one collection; a flag change takes effect only when the
            // flow is collected again.
            if (!isSupported()) {
                flowOf(nonSupportedProgressParams(forDate = forDate))
            }
            else
                noomcoinRewardParams(forDate = forDate, isCompoundReward = this.isCompoundReward)
        }

    /**
     * Returns the weight lost between the latest created reward and the latest achieved reward.
     */
    suspend fun achievedWeightLoss(forDate: LocalDate): Measurement<Mass> {
        // Each read is a one-time snapshot through first(), so the result does not update later.
        val dateRange = noomcoinRepo.noomcoinEarningStartDate().first()..forDate
        val achievedRewards = userEventsRepo.events(NoomcoinReward.Achieved::class.java, dateRange).first()
        val CreatedRewards = userEventsRepo.events(NoomcoinReward.Created::class.java, dateRange).first()
        val achievedDate = achievedRewards.lastOrNull()?.time?.toLocalDate()
        val CreatedDate = CreatedRewards.lastOrNull()?.time?.toLocalDate()

        // Without both a created and an achieved reward there is nothing to compare, so 0 kg is
        // returned.
        if (achievedDate == null || CreatedDate == null) {
            return Measurement(0.0, Mass.Kilograms)
        }

        // Only completed weigh-ins that carry a recording count.
        val weightEntries = dayTaskReader.tasksStream(CreatedDate..achievedDate, ofType = WeightDayTask::class)
            .map {
                it.filter { task -> task.isCompleted && task.recording != null }
            }
            .first()

        // At least two weigh-ins are needed. The result is first minus last in list order: 80
        // followed by 77 gives 3, and a gain gives a negative amount.
        return if (weightEntries.size > 1) {
            val startingWeight = (weightEntries.first().recording as WeightDayTask.Record).weight
            val currentWeight = (weightEntries.last().recording as WeightDayTask.Record).weight
            startingWeight - currentWeight
        } else {
            Measurement(0.0, Mass.Kilograms)
        }
    }

    /**
     * flow {} defers reading clock.date and the flags until collection, so each new collector
     * starts from the current day. A running collection keeps that day.
     */
    fun todaysRewardProgressFlow(preventRewardUpdate: Boolean = false):
            Flow<NoomcoinUserRewardProgress> =
        flow { emitAll(supportedNoomcoinRewardData(clock.date)) }
            .map { it.toNoomcoinUserRewardProgress(preventRewardUpdate = preventRewardUpdate) }
}
