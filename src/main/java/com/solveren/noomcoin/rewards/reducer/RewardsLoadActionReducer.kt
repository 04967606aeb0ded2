/*
 * Turns the load-phase actions of the rewards flow into new RewardsState values and queues single
 * effects whose returned RewardsAction is the next step. Created reads today's reward progress and
 * yields either SelectReward or CelebrateReward. FinishCelebration records a Celebrated event and
 * then rereads progress into SelectReward. SaveReward records a Created event and yields
 * RewardSaved, which this reducer turns into closing or a RewardProgress state. Effects read from
 * NoomcoinRewardsService, write to UserEventsRepo and take timestamps from Clock.
 */
package com.solveren.noomcoin.rewards.reducer

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.noomcoin.NoomcoinRewardsService.NoomcoinRewardStep.RewardNotSet
import com.solveren.noomcoin.analytics.Analytics
import com.solveren.noomcoin.isInCelebrationMode
import com.solveren.noomcoin.rewards.internal.RewardSelectionStep.Finished
import com.solveren.noomcoin.rewards.internal.RewardSelectionStep.Saving
import com.solveren.noomcoin.rewards.internal.RewardsAction
import com.solveren.noomcoin.rewards.internal.RewardsAction.ContentAction.CelebrateReward
import com.solveren.noomcoin.rewards.internal.RewardsAction.ContentAction.SelectReward
import com.solveren.noomcoin.rewards.internal.RewardsAction.ErrorOccurred
import com.solveren.noomcoin.rewards.internal.RewardsAction.LoadAction
import com.solveren.noomcoin.rewards.internal.RewardsNavigation.Close
import com.solveren.noomcoin.rewards.internal.RewardsState
import com.solveren.noomcoin.rewards.internal.RewardsState.Loading
import com.solveren.noomcoin.rewards.internal.RewardsState.RewardCelebration
import com.solveren.noomcoin.rewards.internal.RewardsState.RewardProgress
import com.solveren.noomcoin.rewards.internal.RewardsState.RewardSelection
import com.solveren.noomcoin.rewards.model.RewardProgression
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.userevents.NoomcoinReward.Celebrated
import com.solveren.userevents.NoomcoinReward.Created
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.noomcoin.RewardName
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Only LoadAction variants are handled here; every other action reaches the else branch and
 * returns the state as it is.
 */
class RewardsLoadActionReducer @Inject constructor(
    private val analytics: Analytics,
    private val noomcoinRewardsService: NoomcoinRewardsService,
    private val userEventsRepo: UserEventsRepo,
    private val clock: Clock
) : Reducer<RewardsState, RewardsAction> {

    override fun EffectBuilder<RewardsAction>.reduce(
        state: RewardsState,
        action: RewardsAction
    ): RewardsState {
        // Each branch returns a state at once; any I/O runs later inside a single block, which
        // returns the follow-up action instead of changing the state.
        return when (action) {
            is LoadAction.Created -> {
                // apply keeps the current state as the result, so the state stays the same until
                // the loaded action comes back.
                state.apply {
                    single {
                        mapLoadedContent()
                    }
                }
            }
            is LoadAction.FinishCelebration -> {
                // FinishCelebration is ignored unless the celebration has already been marked
                // celebrated; in that case the state is returned unchanged.
                if (state is RewardCelebration && state.celebrated) {
                    state.apply {
                        single {
                            saveReward(state)
                        }
                    }
                } else {
                    state
                }
            }
            is LoadAction.SaveReward -> {
                // SaveReward only acts while a selection is in the Saving step; any other state
                // passes through untouched.
                if (state is RewardSelection && state.step is Saving) {
                    state.apply {
                        single {
                            // The Created event stores the reward amount, the target and the total
                            // coins as three separate NoomcoinAmount values, in that order.
                            val newRewardName = RewardName(state.selectedReward)
                            userEventsRepo.save(
                                listOf(
                                    Created(
                                        clock.zonedDateTime,
                                        newRewardName,
                                        NoomcoinAmount(rewardProgress.rewardAmount),
                                        NoomcoinAmount(rewardProgress.rewardTarget),
                                        NoomcoinAmount(rewardProgress.totalCoins)
                                    )
                                )
                            )
                            // The explicit cast repeats the Saving check from the branch
                            // condition, because that check does not carry into the lambda where
                            // step is read through the receiver.
                            val saving = step as Saving
                            analytics.onRewardCreated(
                                newRewardName,
                                saving.isCustom,
                                saving.newRewardPicked
                            )
                            // The values in RewardSaved come from the selection state that was
                            // captured when this effect was queued, not from a new read of
                            // progress.
                            LoadAction.RewardSaved(
                                saving.closeAfter,
                                newRewardName,
                                rewardProgress.rewardTarget,
                                rewardProgress.rewardAmount
                            )
                        }
                    }
                } else {
                    state
                }
            }
            is LoadAction.RewardSaved -> {
                // Unlike the other branches, which ignore a state that does not match, RewardSaved
                // in any state other than RewardSelection produces an error action.
                if (state is RewardSelection) {
                    state.rewardSaved(action)
                } else {
                    illegalStateTransition(state, action)
                }
            }
            else -> state
        }
    }

    /**
     * Every state variant gets navigation set to Close. A selection is also marked Finished.
     * Because this when is an expression with no else, adding a new RewardsState subtype requires
     * a new branch here.
     */
    private fun RewardsState.close(): RewardsState {
        return when (this) {
            is Loading -> {
                this.copy(navigation = Close)
            }
            is RewardSelection -> {
                this.copy(step = Finished, navigation = Close)
            }
            is RewardProgress -> {
                this.copy(navigation = Close)
            }
            is RewardCelebration -> {
                this.copy(navigation = Close)
            }
        }
    }

    /**
     * The state is returned unchanged, and an ErrorOccurred action is queued that names both the
     * state and the action.
     */
    private fun EffectBuilder<RewardsAction>.illegalStateTransition(
        state: RewardsState,
        action: RewardsAction
    ): RewardsState {
        return state.also {
            single {
                ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
            }
        }
    }

    private suspend fun mapLoadedContent(): RewardsAction {
        // first() takes only the current emission from the flow and suspends until one arrives.
        val userProgress = noomcoinRewardsService.todaysRewardProgressFlow().first()
        // When no progress exists, loading ends in an error action instead of a selection.
        val progress = userProgress.rewardProgress
            ?: return ErrorOccurred(IllegalStateException("Reward progress cannot be null when selecting a first reward"))

        return if (!progress.isInCelebrationMode()) {
            // The third argument is true only when the user's reward step is RewardNotSet.
            SelectReward(
                userProgress.availableRewards,
                userProgress.isCompoundRewardGoal,
                userProgress.rewardStep == RewardNotSet,
                userProgress.rewardName,
                progress
            )
        } else {
            val now = clock.date
            val weightLoss = noomcoinRewardsService.achievedWeightLoss(now)
            // Eligibility needs strictly more than POUND pounds. For example, 0.99 lb is not
            // eligible, while 1.0 lb is.
            val isEligibleForReward = weightLoss > Measurement(POUND, Mass.Pounds)
            CelebrateReward(
                userProgress.rewardName,
                progress.rewardAmount,
                progress.totalCoins,
                weightLoss,
                isEligibleForReward
            )
        }
    }

    private fun RewardsState.RewardSelection.rewardSaved(action: RewardsAction.LoadAction.RewardSaved): RewardsState {
        // If closeAfter is true, the flow closes. Otherwise it moves to a progress view built from
        // the chosen reward and the same three coin figures, which are repeated inside a
        // RewardProgression.
        return if (action.closeAfter) {
            this.close()
        } else {
            RewardProgress(
                selectedReward, rewardProgress.totalCoins, rewardProgress.rewardTarget, rewardProgress.rewardAmount, RewardProgression(
                    rewardProgress.totalCoins,
                    rewardProgress.rewardTarget,
                    rewardProgress.rewardAmount,
                    selectedReward
                )
            )
        }
    }

    /**
     * The Celebrated event is saved first. Only then is the progress flow read again, so the
     * reread happens after the write.
     */
    private suspend fun saveReward(state: RewardsState.RewardCelebration): RewardsAction {
        userEventsRepo.save(
            listOf(
                Celebrated(
                    clock.zonedDateTime,
                    RewardName(state.rewardName),
                    NoomcoinAmount(state.rewardGoal),
                    NoomcoinAmount(state.totalCoinCount)
                )
            )
        )
        // Unlike mapLoadedContent, this path never checks celebration mode. It always ends in
        // SelectReward with the third argument set to false, or in an error if progress is null.
        return noomcoinRewardsService.todaysRewardProgressFlow()
            .map {
                val rewardProgress = it.rewardProgress
                rewardProgress?.let { progress ->
                    SelectReward(
                        it.availableRewards,
                        it.isCompoundRewardGoal,
                        false,
                        it.rewardName,
                        progress
                    )
                } ?: ErrorOccurred(IllegalStateException("Reward progress cannot be null after reward celebration"))
            }
            .first()
    }

    companion object {
        // Weight loss, in pounds, that must be exceeded for a celebration to count as a loss
        private const val POUND = 0.99
    }
}
