/*
 * Holds the celebration Store for the screen, starting in Loading and reduced by the injected
 * reducer. Effects such as the interstitial clear run through a FlowEffectRunner bound to
 * viewModelScope.
 */
package com.solveren.rewards.celebrations.modal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import javax.inject.Inject

class GamificationCelebrationViewModel @Inject constructor(
    reducer: GamificationCelebrationReducer,
) : ViewModel() {

    val store = Store.create(
        initialState = GamificationCelebrationState.Loading(),
        reducer = reducer,
        effectRunner = FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope),
    )
}
