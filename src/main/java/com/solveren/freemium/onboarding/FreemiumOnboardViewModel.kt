/*
 * Wires the onboarding reducer and effect runner into a store owned by the view model. Effects run
 * in viewModelScope, so they end when the view model is cleared. The nested builder passes
 * injected dependencies to the view model provider.
 */
package com.solveren.freemium.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class FreemiumOnboardViewModel(
    reducer: FreemiumOnboardingReducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {

    /**
     * Built once from the default state; every observer of this view model shares it.
     */
    val store: Store<FreemiumOnboardState, FreemiumOnboardAction> = Store.create(
        FreemiumOnboardState(),
        reducer,
        effectRunner.withCoroutineScope(viewModelScope)
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: FreemiumOnboardingReducer,
        private val effectRunner: FlowEffectRunner,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because modelClass is ignored and this view model type is
            // always returned.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FreemiumOnboardViewModel(reducer, effectRunner) as T
        }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
