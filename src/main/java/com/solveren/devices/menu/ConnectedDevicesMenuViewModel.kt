/*
 * Holds the menu's store, built from the injected reducer and an effect runner bound to
 * viewModelScope. Work in that scope ends when the ViewModel is cleared. FactoryBuilder passes the
 * injected reducer into the ViewModelProvider.Factory it creates.
 */
package com.solveren.devices.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class ConnectedDevicesMenuViewModel(
  reducer: ConnectedDevicesMenuReducer
) : ViewModel() {
  /**
   * The store starts in Loading, the same state that InitialLoad returns.
   */
  val store = Store.create(
    initialState = ConnectedDevicesMenuState.Loading,
    reducer = reducer,
    effectRunner = FlowEffectRunner(
      engine = InterpretationEngine.Builder().build(),
      scope = viewModelScope
    ),
  )

  class FactoryBuilder @Inject constructor(
    private val reducer: ConnectedDevicesMenuReducer
  ) : ViewModelFactoryBuilder<Unit> {
    override fun build(params: Unit?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // Ignores modelClass and always builds this ViewModel, so the unchecked cast assumes
          // callers request this type.
          return ConnectedDevicesMenuViewModel(reducer) as T
        }
      }
    }

    // The params value is not used by build, so this overload only saves passing Unit.
    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
