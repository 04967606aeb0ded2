/*
 * Keeps the feature's Store alive with the ViewModel: it starts from a default
 * ManualParameterOverrideState, reduces actions with the injected root reducer, and runs effects
 * through a FlowEffectRunner on viewModelScope, which is cancelled when the ViewModel is cleared.
 * FactoryBuilder receives the reducer by injection and returns a factory that builds the ViewModel
 * with it.
 */
package com.solveren.manualparameteroverride

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class ManualParameterOverrideViewModel(
    reducer: ManualParameterOverrideRootReducer,
) : ViewModel() {
    val store: Store<ManualParameterOverrideState, ManualParameterOverrideActions> =
        Store.create(
            ManualParameterOverrideState(),
            reducer,
            FlowEffectRunner(
                InterpretationEngine.Builder().build(),
                viewModelScope,
            ),
        )

    class FactoryBuilder @Inject constructor(
        private val reducer: ManualParameterOverrideRootReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ManualParameterOverrideViewModel(reducer) as T
                }
            }
        }

        // params are never read, so passing Unit is enough.
        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
