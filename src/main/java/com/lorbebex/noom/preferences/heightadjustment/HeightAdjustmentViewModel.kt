/*
 * Owns a Store that starts in Loading and sends events through the reducer. Effects run in
 * viewModelScope, so they are cancelled when the view model is cleared. FactoryBuilder gets the
 * reducer and effect runner by injection and hands them to each view model it creates.
 */
package com.lorbebex.noom.preferences.heightadjustment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class HeightAdjustmentViewModel(
    reducer: HeightAdjustment.Reducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {
    val store: Store<State, Event> = Store.create(
        State.initial(),
        reducer,
        effectRunner.withCoroutineScope(viewModelScope)
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: HeightAdjustment.Reducer,
        private val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<Void?> {
        override fun build(params: Void?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Returns this type whatever modelClass is requested, so it is valid only for
                    // HeightAdjustmentViewModel requests.
                    return HeightAdjustmentViewModel(reducer, effectRunner) as T
                }
            }
    }
}
