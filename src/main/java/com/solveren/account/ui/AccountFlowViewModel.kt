/*
 * Holds the account flow's store, built from the initial state in Params, the reducer and an
 * effect runner bound to this ViewModel's scope.
 */
package com.solveren.account.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.ui.ActionEvent
import kotlinx.coroutines.flow.StateFlow

class AccountFlowViewModel(
    params: Params,
    reducer: AccountFlowReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    /**
     * Effects run in viewModelScope, so they stop when the ViewModel is cleared, and Created is
     * sent once at construction.
     */
    val store: Store<NavigationState, ActionEvent> = Store.create(
        params.initialState,
        reducer,
        effectRunner.withCoroutineScope(viewModelScope)
    ).also { it.send(AccountFlowActionEvent.Created) }

    val state: StateFlow<NavigationState> = store.state

    /**
     * Events from the UI go straight to the store, which reduces them with AccountFlowReducer.
     */
    fun triggerEvent(event: ActionEvent) {
        store.send(event)
    }

    data class Params(
        val initialState: NavigationState
    )
}
