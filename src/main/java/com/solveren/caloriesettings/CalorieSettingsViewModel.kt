/*
 * ViewModel that owns the calorie settings Store, which starts in Initial and sends actions
 * through the injected reducer. The effect runner gets viewModelScope, whose coroutines are
 * cancelled when the ViewModel is cleared. FactoryBuilder supplies a ViewModelProvider.Factory
 * that creates this ViewModel with that reducer.
 */
package com.solveren.caloriesettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class CalorieSettingsViewModel(reducer: CalorieSettingsReducer) : ViewModel() {

    val store: Store<CalorieSettingsState, CalorieSettingsAction> = Store.create(
        initialState = CalorieSettingsState.Initial,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            InterpretationEngine.Builder().build(),
            viewModelScope,
        ),
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: CalorieSettingsReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // A CalorieSettingsViewModel is built whatever modelClass is requested; the
            // suppression silences the generic cast warning.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CalorieSettingsViewModel(reducer = reducer) as T
        }

        fun build(): ViewModelProvider.Factory = build(Unit)
    }
}
