/*
 * Owns the store that drives the relogin flow. The store starts on the safety-first screen with no
 * previous state, and its effects run in viewModelScope. Created is sent as soon as the store
 * exists. Events from the UI go through triggerEvent, and the resulting states are exposed as a
 * StateFlow.
 */
package com.solveren.ui.account.relogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.ui.ActionEvent
import kotlinx.coroutines.flow.StateFlow

class AccountReloginFlowViewModel constructor(
    reducer: AccountReloginFlowReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    val store: Store<NavigationState, ActionEvent> = Store.create(
        initialState = initialState(),
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope)
    ).also {
        it.send(Created)
    }

    object Params

    /**
     * With a null previousState, Back from this screen walks an empty chain and finishes.
     */
    private fun initialState() = UI.SafetyFirstInfoUI(null)

    fun triggerEvent(event: ActionEvent) {
        store.send(event)
    }

    val state: StateFlow<NavigationState> = store.state
}
