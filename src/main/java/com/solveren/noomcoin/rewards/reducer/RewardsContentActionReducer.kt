/*
 * Turns user-facing content actions into rewards state changes, and most of these actions are
 * valid from only one state variant. SelectReward and CelebrateReward build a fresh state whatever
 * the current one is. Check-progress, save and finish-celebration copy the matching variant; from
 * any other variant they emit an ErrorOccurred action and keep the state. Save and finish also
 * queue a follow-up load action as an effect. Close sets navigation to Close and Navigated sets it
 * back to None, on whichever of the four variants is current.
 */
package com.solveren.noomcoin.rewards.reducer

import com.solveren.noomcoin.rewards.internal.RewardSelectionStep
import com.solveren.noomcoin.rewards.internal.RewardsAction
import com.solveren.noomcoin.rewards.internal.RewardsNavigation
import com.solveren.noomcoin.rewards.internal.RewardsState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class RewardsContentActionReducer @Inject constructor()
    : Reducer<RewardsState, RewardsAction> {
    override fun EffectBuilder<RewardsAction>.reduce(state: RewardsState, action: RewardsAction): RewardsState {
        // Actions with no branch here fall through to the final else and return the state
        // unchanged.
        return when (action) {
            is RewardsAction.ContentAction.GoToCheckProgressClicked -> {
                // Only the progress state can navigate to the progress screen.
                when (state) {
                    is RewardsState.RewardProgress -> state.copy(
                        navigation = RewardsNavigation.GoToRewardProgress
                    )
                    else -> illegalStateTransition(state, action)
                }
            }

            is RewardsAction.ContentAction.SelectReward -> {
                // Replaces any current state with a fresh selection that starts on the current reward.
                RewardsState.RewardSelection(
                    selectedReward = action.rewardName.value,
                    rewardProgress = action.rewardProgress,
                    goalProgress = null,
                    step = RewardSelectionStep.Selecting,
                    isCompoundGoal = action.isCompoundGoal,
                    isFirstSelection = action.isFirstSelection,
                    availableRewards = action.availableRewards,
                )
            }

            is RewardsAction.ContentAction.SaveRewardClicked -> {
                // Saving needs an active selection to copy.
                when (state) {
                    is RewardsState.RewardSelection -> {
                        // Queues the save load action for the picked reward alongside the returned
                        // state.
                        single { RewardsAction.LoadAction.SaveReward(action.reward) }

                        // newRewardPicked compares against the selectedReward that was set before
                        // this copy. Example: with isFirstSelection true, selectedReward A and
                        // availableRewards [A, B], saving C gives closeAfter false, isCustom true
                        // and newRewardPicked true.
                        state.copy(
                            selectedReward = action.reward,
                            step = RewardSelectionStep.Saving(
                                closeAfter = !state.isFirstSelection,
                                isCustom = !state.availableRewards.contains(action.reward),
                                newRewardPicked = state.selectedReward != action.reward,
                            )
                        )
                    }
                    else -> illegalStateTransition(state, action)
                }
            }

            is RewardsAction.ContentAction.CelebrateReward -> {
                // Built from the action alone, so any current state is discarded, and the earned
                // coins and achieved weight loss become the totals.
                RewardsState.RewardCelebration(
                    rewardName = action.rewardName.value,
                    rewardGoal = action.rewardGoal,
                    totalCoinCount = action.earnedCoinCount,
                    totalWeightLoss = action.achievedWeightLoss,
                    canShowWeightLossMessage = action.showWeightLoss
                )
            }

            is RewardsAction.ContentAction.FinishCelebrationClicked -> {
                when (state) {
                    is RewardsState.RewardCelebration -> {
                        // Queues FinishCelebration as a follow-up load action, while the copy is
                        // marked as celebrated.
                        single { RewardsAction.LoadAction.FinishCelebration }

                        state.copy(celebrated = true)
                    }

                    else -> illegalStateTransition(state, action)
                }
            }

            is RewardsAction.ContentAction.CloseScreenClicked -> close(state)

            is RewardsAction.ContentAction.Navigated -> navigated(state)

            else -> state
        }
    }

    /**
     * Each variant gets Close navigation, and a selection also has its step overwritten with
     * Finished, including when it was Saving.
     */
    private fun close(state: RewardsState): RewardsState {
        return when (state) {
            is RewardsState.Loading -> state.copy(navigation = RewardsNavigation.Close)
            is RewardsState.RewardSelection -> state.copy(
                step = RewardSelectionStep.Finished,
                navigation = RewardsNavigation.Close
            )
            is RewardsState.RewardProgress -> state.copy(navigation = RewardsNavigation.Close)
            is RewardsState.RewardCelebration -> state.copy(navigation = RewardsNavigation.Close)
        }
    }

    /**
     * Reports an undefined transition as an ErrorOccurred effect, which NoomcoinUserRewardsReducer
     * handles by logging, and returns the state unchanged so the action has no other effect.
     */
    private fun EffectBuilder<RewardsAction>.illegalStateTransition(
        state: RewardsState,
        action: RewardsAction
    ): RewardsState {
        single {
            RewardsAction.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
        }
        return state
    }

    /**
     * Resets navigation to None on every variant, which clears a Close or GoToRewardProgress that
     * was set earlier.
     */
    private fun navigated(state: RewardsState): RewardsState {
        return when (state) {
            is RewardsState.RewardProgress -> {
                state.copy(navigation = RewardsNavigation.None)
            }
            is RewardsState.Loading -> state.copy(navigation = RewardsNavigation.None)
            is RewardsState.RewardCelebration -> {
                state.copy(navigation = RewardsNavigation.None)
            }
            is RewardsState.RewardSelection -> {
                state.copy(navigation = RewardsNavigation.None)
            }
        }
    }
}
