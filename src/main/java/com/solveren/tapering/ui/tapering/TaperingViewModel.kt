/*
 * Holds the tapering screen's state in a Store driven by TaperingReducer. It starts from Initial
 * and sends ShowIntroduction right after construction. Effects the reducer returns run in
 * viewModelScope and feed their actions back into the same store.
 */
package com.solveren.tapering.ui.tapering

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tapering.reducer.TaperingReducer
import com.solveren.tapering.reducer.state.Initial
import com.solveren.tapering.reducer.state.ShowIntroduction
import com.solveren.tapering.reducer.state.TaperingAction
import com.solveren.tapering.reducer.state.TaperingState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class TaperingViewModel(reducer: TaperingReducer) : ViewModel() {
    val store: Store<TaperingState, TaperingAction> = Store.create(
        initialState = Initial,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            InterpretationEngine.Builder().build(),
            viewModelScope,
        )
    )
    /**
     * Exposes the store's state flow directly, so viewState and store.state are the same object.
     */
    val viewState: StateFlow<TaperingState> = store.state

    class FactoryBuilder @Inject constructor(
        private val reducer: TaperingReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass and params are ignored and the cast is unchecked, so this factory
                    // may only be asked for TaperingViewModel.
                    return TaperingViewModel(reducer) as T
                }
            }
        }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }

    /**
     * This block runs after store is assigned because initializers run in declaration order.
     * Moving it above store would send to an uninitialized property.
     */
    init {
        store.send(ShowIntroduction)
    }
}
