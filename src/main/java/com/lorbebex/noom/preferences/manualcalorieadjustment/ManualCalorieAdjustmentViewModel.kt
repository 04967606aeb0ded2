/*
 * Hosts the manual calorie adjustment screen. It builds a store from the reducer that starts at
 * Initial and runs its effects in the view model's coroutine scope, then sends it Created with the
 * screen's params. The UI reads viewState, and the nested factory builder supplies the injected
 * reducer and effect runner plus the params for each view model it creates.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.ManualCalorieAdjustmentReducer
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.CalorieParams
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.ManualCalorieAdjustmentAction
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.ManualCalorieAdjustmentState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ManualCalorieAdjustmentViewModel(
    reducer: ManualCalorieAdjustmentReducer,
    effectRunner: FlowEffectRunner,
    private val params: CalorieParams
) : ViewModel() {
    /**
     * Declared before the init block because property initializers and init run in source order,
     * and send needs the store to exist already.
     */
    val store = Store.create(
        ManualCalorieAdjustmentState.Initial,
        reducer,
        effectRunner.withCoroutineScope(viewModelScope)
    )

    init {
        store.send(ManualCalorieAdjustmentAction.Created(params))
    }

    /**
     * Starts collecting only on the first subscriber; until the store's state arrives, collectors
     * see Initial.
     */
    val viewState: StateFlow<ManualCalorieAdjustmentState> = store.state.stateIn(viewModelScope, SharingStarted.Lazily, ManualCalorieAdjustmentState.Initial)

    class FactoryBuilder @Inject constructor(
        private val reducer: ManualCalorieAdjustmentReducer,
        private val effectRunner: FlowEffectRunner
    ) : ViewModelFactoryBuilder<CalorieParams> {
        override fun build(params: CalorieParams?): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Params must be non-null here, or this throws at creation time. The unchecked
                    // cast returns this view model whatever modelClass asks for.
                    return ManualCalorieAdjustmentViewModel(
                        reducer = reducer,
                        effectRunner = effectRunner,
                        params = params!!
                    ) as T
                }
            }
        }
    }
}
