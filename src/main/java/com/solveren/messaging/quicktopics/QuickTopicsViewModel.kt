/*
 * Holds the quick-topics store for one screen, starting in the loading state and running effects
 * in the view model's coroutine scope, so those effects end when the view model is cleared. The
 * nested factory builder passes its injected reducer to each view model it creates.
 */
package com.solveren.messaging.quicktopics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class QuickTopicsViewModel @Inject constructor(
    reducer: QuickTopicsStateReducer
) : ViewModel() {

    val store: Store<QuickTopicsState, QuickTopicsAction> = Store.create(
        initialState = QuickTopicsState.Loading,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = viewModelScope
        )
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: QuickTopicsStateReducer
    ) : ViewModelFactoryBuilder<Unit> {

        // The params value is ignored, and each create call returns a new view model sharing the
        // same reducer; the cast to T holds only when modelClass is this view model class.
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return QuickTopicsViewModel(
                        reducer = reducer
                    ) as T
                }
            }
        }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
