/*
 * Turns explanation-dialog actions into new states and effects. Created starts a one-shot load of
 * today's reward progress, which returns as ContentLoaded and moves Loading to Content.
 * CloseDialog marks Content for closing. Actions arriving in a state with no defined transition
 * are re-sent as ErrorOccurred, which is only logged.
 */
package com.solveren.noomcoin.explanation

import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.NoomcoinRewardsService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class NoomcoinExplanationReducer @Inject constructor(
    private val noomcoinRewardsService: NoomcoinRewardsService,
) : Reducer<NoomcoinExplanationState, NoomcoinExplanationAction> {
    override fun EffectBuilder<NoomcoinExplanationAction>.reduce(state: NoomcoinExplanationState, action: NoomcoinExplanationAction) = when(action) {
        NoomcoinExplanationAction.Created -> {
            // The guard means a repeated Created after content has loaded starts no second fetch.
            if(state is NoomcoinExplanationState.Loading) {
                // The action that the block returns comes back into reduce.
                single {
                    noomcoinRewardsService.todaysRewardProgressFlow()
                        .map { NoomcoinExplanationAction.ContentLoaded(it) }
                        .first()
                }
            }

            state
        }
        is NoomcoinExplanationAction.ErrorOccurred -> {
            // Errors never change the state.
            NoomLogger.log(action.error)
            state
        }
        NoomcoinExplanationAction.CloseDialog -> {
            when(state) {
                is NoomcoinExplanationState.Content -> state.copy(closeDialog = true)
                else -> illegalStateTransition(state, action)
            }
        }

        is NoomcoinExplanationAction.ContentLoaded -> {
            // If rewardProgress is null, Content gets 0 earned, 0 target and 0 step.
            // canReturnToHome is carried over from Loading.
            when(state) {
                is NoomcoinExplanationState.Loading -> NoomcoinExplanationState.Content(
                    state.canReturnToHome,
                    action.rewardProgress.rewardName.value,
                    totalEarned = action.rewardProgress.rewardProgress?.totalCoins ?: 0,
                    totalTarget = action.rewardProgress.rewardProgress?.rewardTarget ?: 0,
                    rewardProgressionStep = action.rewardProgress.rewardProgress?.rewardAmount ?: 0
                )
                else -> illegalStateTransition(state, action)
            }
        }
    }

    // Reports the unexpected action as an error and keeps the current state.
    private fun EffectBuilder<NoomcoinExplanationAction>.illegalStateTransition(
        state: NoomcoinExplanationState,
        action: NoomcoinExplanationAction,
    ): NoomcoinExplanationState {
        // The error is dispatched as an action instead of being thrown, so it reaches the logging
        // branch.
        single {
            NoomcoinExplanationAction.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
        }
        return state
    }
}
