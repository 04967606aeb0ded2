/*
 * Holds the screen's store, which starts in Initial with the injected reducer and an effect runner
 * bound to viewModelScope, so running effects are cancelled when the view model is cleared.
 * FactoryBuilder is the injected factory the activity uses to construct it.
 */
package com.solveren.macros.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MacroSettingsViewModel constructor(
    reducer: MacroSettingsReducer
): ViewModel() {

    val store: Store<MacroSettingsState, MacroSettingsAction> = Store.create(
        initialState = MacroSettingsState.Initial,
        reducer = reducer,
        effectRunner = FlowEffectRunner(
            engine = InterpretationEngine.Builder().build(),
            scope = viewModelScope
        )
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: MacroSettingsReducer,
    ) : ViewModelFactoryBuilder<Unit> {
        // params is ignored. Each create call returns a new view model that shares the one
        // injected reducer, cast unchecked to the requested type.
        override fun build(params: Unit?) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MacroSettingsViewModel(reducer) as T
        }

        fun build() = build(Unit)
    }
}
