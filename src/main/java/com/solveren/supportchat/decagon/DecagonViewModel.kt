/*
 * Builds a view model whose store starts in Loading and passes actions to the injected reducer.
 * Effects run in the view model's own coroutine scope.
 */
package com.solveren.supportchat.decagon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class DecagonViewModel(reducer: DecagonReducer) : ViewModel() {
    /**
     * Effects launch in viewModelScope, so they are cancelled when the view model is cleared.
     */
    val store: Store<DecagonState, DecagonAction> = Store.create(
        DecagonState.Loading,
        reducer,
        FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: DecagonReducer
    ) : ViewModelFactoryBuilder<Unit> {

        override fun build(params: Unit?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked: whatever class is requested, a DecagonViewModel is
                    // returned.
                    @Suppress("UNCHECKED_CAST")
                    return DecagonViewModel(reducer) as T
                }
            }
        }
    }
}
