/*
 * Owns the navigation host's store, which starts in the Loading screen state with the given params
 * and sends actions through the reducer. Effects run on a flow effect runner bound to
 * viewModelScope, so effect work ends when the ViewModel is cleared. The nested injected builder
 * makes the factory that creates this ViewModel.
 */
package com.solveren.neonav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class NeoNavHostViewModel(
    reducer: NeoNavHostReducer,
    params: Params
) : ViewModel() {

    val store: Store<NeoNavHostState, NeoNavHostAction> = Store.create(
        NeoNavHostState(
            params = params,
            screenState = NeoNavHostState.ScreenState.Loading
        ),
        reducer,
        FlowEffectRunner(
            InterpretationEngine.Builder().build(),
            viewModelScope
        )
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: NeoNavHostReducer
    ) : ViewModelFactoryBuilder<Params> {
        // Params must not be null by the time create runs, or checkNotNull throws
        // IllegalStateException. The modelClass is ignored, so the unchecked cast holds only when
        // this ViewModel type is requested.
        override fun build(params: Params?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    NeoNavHostViewModel(
                        reducer = reducer,
                        params = checkNotNull(params)
                    ) as T
            }
    }
}
