/*
 * Keeps the progress screen's state in a Store owned by a ViewModel, and supplies an injectable
 * factory that creates that ViewModel. The store starts as Loading with no navigation and is built
 * from the injected reducer. Effects run through a flow-based runner on viewModelScope, so they
 * stop when the ViewModel is cleared.
 */
package com.solveren.progress.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.progress.trends.TrendsViewModel
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class ProgressViewModel(
    reducer: ProgressReducer,
    val trendsViewModelFactoryBuilder: TrendsViewModel.FactoryBuilder,
) : ViewModel() {
    val store =
        Store.create<ProgressState, ProgressAction>(
            initialState = ProgressState(screenState = ScreenState.Loading, navigation = null),
            reducer = reducer,
            effectRunner = FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope),
        )

    /**
     * The reducer and trends builder come from injection and are handed to each ViewModel this
     * factory creates.
     */
    class FactoryBuilder @Inject constructor(
        private val reducer: ProgressReducer,
        private val trendsViewModelFactoryBuilder: TrendsViewModel.FactoryBuilder,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ProgressViewModel(
                        reducer = reducer,
                        trendsViewModelFactoryBuilder = trendsViewModelFactoryBuilder,
                    ) as T
            }

        // Lets callers with no parameters build the factory by delegating with Unit, which the
        // override ignores.
        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
