/*
 * Holds the move slides store in an Android ViewModel: the store starts in Loading and passes
 * actions to the injected reducer. Effects run through a flow-based runner tied to viewModelScope.
 * The nested builder receives the reducer by injection and returns a factory that creates this
 * ViewModel.
 */
package com.solveren.move.slides

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MoveSlidesViewModel(
    reducer: MoveSlidesReducer
) : ViewModel() {
    val store: Store<MoveSlidesState, MoveSlidesAction> = Store.create(
        initialState = MoveSlidesState.Loading,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            InterpretationEngine.Builder().build(),
            viewModelScope
        )
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: MoveSlidesReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is never checked, so the unchecked cast only holds when
                // MoveSlidesViewModel itself is requested.
                return MoveSlidesViewModel(reducer) as T
            }
        }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
