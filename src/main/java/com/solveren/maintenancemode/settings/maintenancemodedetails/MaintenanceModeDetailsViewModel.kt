/*
 * Backs the maintenance mode details screen with a store. The factory builder passes its injected
 * reducer to each view model it creates, and the store runs the reducer's effects in
 * viewModelScope.
 */
package com.solveren.maintenancemode.settings.maintenancemodedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MaintenanceModeDetailsViewModel(reducer: MaintenanceModeDetailsReducer) : ViewModel() {
  class FactoryBuilder @Inject constructor(
    private val reducer: MaintenanceModeDetailsReducer
  ): ViewModelFactoryBuilder<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      // modelClass is ignored, so any requested class receives this view model, which is why the
      // unchecked cast warning is suppressed.
      override fun <T : ViewModel> create(modelClass: Class<T>): T = MaintenanceModeDetailsViewModel(reducer) as T
    }

    fun build(): ViewModelProvider.Factory = build(Unit)
  }

  /**
   * The store starts in Open and stays there until the OpenedScreen effect reports back.
   */
  val store = Store.create(
    initialState = MaintenanceModeDetailsState.Open,
    reducer = reducer,
    effectRunner = FlowEffectRunner(
      InterpretationEngine.Builder().build(),
      viewModelScope
    )
  )
}
