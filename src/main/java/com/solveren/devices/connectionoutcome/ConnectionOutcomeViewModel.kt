/*
 * Hosts the connection outcome store inside an Android ViewModel. The store starts in Loading,
 * passes actions through the injected reducer and runs effects in viewModelScope, which is
 * cancelled when the ViewModel is cleared. The nested factory builder receives the reducer by
 * injection and hands that same instance to every ViewModel its factories create.
 */
package com.solveren.devices.connectionoutcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class ConnectionOutcomeViewModel(
    reducer: ConnectionOutcomeReducer,
) : ViewModel() {

    val store = Store.create<ConnectionOutcomeState, ConnectionOutcomeAction>(
        initialState = ConnectionOutcomeState.Loading,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = viewModelScope,
        ),
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: ConnectionOutcomeReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Whatever class is requested, this factory returns a ConnectionOutcomeViewModel and
            // casts it to T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConnectionOutcomeViewModel(reducer) as T
        }

        // The factory never reads its params, so this overload just passes Unit.
        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
