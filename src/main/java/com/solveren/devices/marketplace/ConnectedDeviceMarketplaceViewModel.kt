/*
 * Hosts the marketplace store in an Android ViewModel so its state survives configuration changes.
 * The store starts in Loading, applies actions through the injected reducer, and runs effects
 * through a flow effect runner bound to viewModelScope, so running effects are cancelled when the
 * view model is cleared.
 */
package com.solveren.devices.marketplace

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlin.Unit

class ConnectedDeviceMarketplaceViewModel(
    reducer: ConnectedDeviceMarketplaceReducer
) : ViewModel() {

    val store = Store.create<
        ConnectedDeviceMarketplaceState,
        ConnectedDeviceMarketplaceAction
    >(
        initialState = ConnectedDeviceMarketplaceState.Loading,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = viewModelScope
        )
    )

    /**
     * Factory builder that takes no parameters. Each create call builds a new view model from the
     * one injected reducer, and the cast to T is unchecked.
     */
    class FactoryBuilder @Inject constructor(
        private val reducer: ConnectedDeviceMarketplaceReducer
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ConnectedDeviceMarketplaceViewModel(
                    reducer = reducer
                ) as T
            }
        }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
