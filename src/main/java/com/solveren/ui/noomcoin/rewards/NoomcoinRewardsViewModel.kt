/*
 * Owns the rewards Store, which starts in Loading with the injected reducer and runs effects in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.solveren.ui.noomcoin.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.noomcoin.rewards.internal.RewardsAction
import com.solveren.noomcoin.rewards.internal.RewardsState
import com.solveren.noomcoin.rewards.reducer.NoomcoinUserRewardsReducer
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class NoomcoinRewardsViewModel @Inject constructor(
    reducer: NoomcoinUserRewardsReducer,
    effectRunner: FlowEffectRunner,
) : ViewModel() {
    val store: Store<RewardsState, RewardsAction> = Store.create(
        initialState = RewardsState.Loading(),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope)
    )

    /**
     * The same StateFlow as store.state, under a second name.
     */
    val viewState: StateFlow<RewardsState>
        get() = store.state
}
