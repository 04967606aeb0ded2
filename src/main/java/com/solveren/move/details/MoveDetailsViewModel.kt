/*
 * Creates a ViewModel that owns a Store, which starts in the Loading state and is driven by the
 * injected reducer. The Store's effects go to a FlowEffectRunner that is built on a default
 * InterpretationEngine and is bound to viewModelScope. The nested FactoryBuilder gets the reducer
 * through injection and returns a ViewModelProvider.Factory that builds this ViewModel.
 */
package com.solveren.move.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class MoveDetailsViewModel(
    reducer: MoveDetailsReducer
) : ViewModel() {

    class FactoryBuilder @Inject constructor(
        private val reducer: MoveDetailsReducer
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked: a MoveDetailsViewModel is returned whatever
                    // modelClass is asked for.
                    return MoveDetailsViewModel(reducer) as T
                }
            }
        }

        /**
         * This overload passes Unit, and the factory ignores params in any case.
         */
        fun build(): ViewModelProvider.Factory = build(Unit)
    }

    val store: Store<MoveDetailsState, MoveDetailsAction> =
        Store.create(
            MoveDetailsState(screenState = ScreenState.Loading),
            reducer,
            FlowEffectRunner(
                InterpretationEngine
                    .Builder()
                    .build(),
                viewModelScope
            )
        )
}
