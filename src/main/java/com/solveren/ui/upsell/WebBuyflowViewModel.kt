/*
 * Hosts the web buyflow store. The store starts in the URL-fetching state, runs its effects within
 * this view model's scope, and receives Initialize with the url as soon as it is created.
 */
package com.solveren.ui.upsell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.upsell.reducer.IO
import com.solveren.ui.upsell.reducer.WebBuyFlowAction
import com.solveren.ui.upsell.reducer.WebBuyFlowState
import com.solveren.ui.upsell.reducer.WebBuyflowReducer

class WebBuyflowViewModel(
    reducer: WebBuyflowReducer,
    effectRunner: FlowEffectRunner,
    url: String?,
) : ViewModel() {

    /**
     * Effects are tied to viewModelScope, so running ones are cancelled when the view model is
     * cleared.
     */
    val store: Store<WebBuyFlowState, WebBuyFlowAction> =
        Store.create(
            IO.FetchingBuyflowUrlIO,
            reducer,
            effectRunner.withCoroutineScope(viewModelScope)
        )

    init {
        store.send(WebBuyFlowAction.Initialize(url))
    }
}
