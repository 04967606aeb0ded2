package com.solveren.rewards.currency

import androidx.lifecycle.viewModelScope
import com.solveren.interstitials.InterstitialService
import com.solveren.rewards.model.RewardsState
import com.solveren.rewards.repo.RewardsRepo
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.effects.subscribe
import com.solveren.util.coroutines.combine
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

object CurrencyBalancePill {
    /**
     * @param balance current balance if enrolled
     * @param animateFromZero indicates whether the balance should animate from 0 (ie. on fresh enroll)
     * @param balanceDifference describes the difference between balance and previous balance (ie. 100 if a user went from 0 to 100)
     * @param delayUpdate indicates whether an update of the balance animation should be delayed
     */
    sealed interface State {
        data object Loading : State
        data object Hidden : State
        data class Content(
            val balance: Double,
            val animateFromZero: Boolean,
            val balanceDifference: Double,
            val delayUpdate: Boolean
        ) : State
    }

    sealed interface Action {
        data object Load : Action
        data class BalanceLoaded(
            val balance: Double,
            val animateFromZero: Boolean,
            val balanceDifference: Double,
            val delayUpdate: Boolean
        ) : Action

        data object Hide : Action
    }

    private data class RewardsStateHolder(
        val previous: RewardsState?,
        val current: RewardsState?
    )

    class Reducer @Inject constructor(
        private val rewardsRepo: RewardsRepo,
        private val interstitialService: InterstitialService,
    ) : com.solveren.tea.reducers.Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(state: State, action: Action) = when (action) {
            is Action.Load -> state.also {
                subscribe {
                    combine(
                        rewardsRepo.state(),
                        interstitialService.topPriority.distinctUntilChanged(),
                    )
                        .scan(RewardsStateHolder(null, null)) { acc, (rewardsState, topPriorityExpiente) ->
                            // when interstitials have scheduled content to show, we want to ensure that this flow
                            // only emits previous RS once interstitials are completed or dismissed
                            if (topPriorityExpiente != null) {
                                // While an interstitial is pending, the pair is held unchanged, so
                                // the balance change is reported only after it clears. The
                                // difference then spans the whole wait, e.g. 100 before and 180
                                // after gives 80.
                                acc
                            } else {
                                RewardsStateHolder(acc.current, rewardsState)
                            }
                        }
                        .map { (prevRewardsState, currRewardsState) ->
                            when (currRewardsState) {
                                is RewardsState.Enrolled -> Action.BalanceLoaded(
                                    balance = currRewardsState.balance,
                                    animateFromZero = prevRewardsState is RewardsState.Unenrolled,
                                    balanceDifference = when (prevRewardsState) {
                                        // A null previous state means this is the first state
                                        // accepted, so there is nothing to animate: the difference
                                        // is 0 and delayUpdate is false.
                                        null -> 0.0
                                        is RewardsState.Enrolled -> currRewardsState.balance - prevRewardsState.balance
                                        is RewardsState.Unenrolled -> currRewardsState.balance
                                    },
                                    delayUpdate = prevRewardsState != null,
                                )

                                is RewardsState.Unenrolled, null ->
                                    Action.Hide
                            }
                        }
                }
            }

            is Action.Hide -> State.Hidden
            is Action.BalanceLoaded -> State.Content(
                balance = action.balance,
                animateFromZero = action.animateFromZero,
                balanceDifference = action.balanceDifference,
                delayUpdate = action.delayUpdate
            )
        }
    }

    class ViewModel @Inject constructor(
        reducer: Reducer,
        effectRunner: FlowEffectRunner
    ) : androidx.lifecycle.ViewModel() {
        /**
         * The store stays in Loading until Load is dispatched.
         */
        val store = Store.create(
            initialState = State.Loading,
            reducer = reducer,
            effectRunner = effectRunner.withCoroutineScope(viewModelScope)
        )
    }
}
