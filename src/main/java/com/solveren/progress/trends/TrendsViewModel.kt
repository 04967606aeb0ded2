/*
 * Holds the trends store for the screen. The store starts from the initial screen state and
 * reduces with the injected TrendsReducer. Its effects run in viewModelScope, which the platform
 * cancels when the view model is cleared. FactoryBuilder is injected with the same dependencies
 * and returns a factory that builds a new TrendsViewModel on each create call.
 */
package com.solveren.progress.trends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class TrendsViewModel(
    reducer: TrendsReducer,
    internal val trendsIntentFactory: TrendsIntentFactory,
) : ViewModel() {
    val store: Store<TrendsState, TrendsAction> = Store.create(
        initialState = TrendsState(screenState = ScreenState.initial()),
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            InterpretationEngine.Builder().build(),
            viewModelScope,
        ),
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: TrendsReducer,
        private val trendsIntentFactory: TrendsIntentFactory,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The factory always returns a TrendsViewModel cast to T, whatever class is
                 * requested.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TrendsViewModel(reducer, trendsIntentFactory) as T
                }
            }
        }

        // Overload that passes Unit, the only parameter type this builder accepts.
        fun build() = build(Unit)
    }
}
