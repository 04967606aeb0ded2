/*
 * Holds the settings Store in a ViewModel. The Store starts in Loading, sends actions through the
 * injected MaintenanceModeSettingsReducer and is given a FlowEffectRunner bound to viewModelScope.
 */
package com.solveren.maintenancemode.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MaintenanceModeSettingsViewModel(reducer: MaintenanceModeSettingsReducer) : ViewModel() {

  val store: Store<MaintenanceModeSettingsState, MaintenanceModeSettingsAction> = Store.create(
    initialState = MaintenanceModeSettingsState.Loading,
    reducer = reducer,
    effectRunner = FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
  )

  class FactoryBuilder @Inject constructor(
    private val reducer: MaintenanceModeSettingsReducer,
  ) : ViewModelFactoryBuilder<Unit> {
    // The factory ignores both params and modelClass and always builds this ViewModel with the
    // injected reducer, so the unchecked cast holds only when this class is requested.
    override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MaintenanceModeSettingsViewModel(reducer) as T
      }
    }

    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
