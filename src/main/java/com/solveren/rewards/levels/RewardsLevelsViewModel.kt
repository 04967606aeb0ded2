/*
 * Holds the screen's store in a ViewModel, starting in Loading with actions reduced by the
 * injected reducer. Effects run on viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
package com.solveren.rewards.levels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine

import javax.inject.Inject

class RewardsLevelsViewModel @Inject constructor(
    reducer: RewardsLevelsReducer,
) : ViewModel() {

    val store: Store<RewardsLevelsState, RewardsLevelsAction> = Store.create(
        initialState = RewardsLevelsState.Loading,
        reducer = reducer,
        effectRunner = FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
    )
}
