/*
 * Hosts the all-tools screen's store, which starts in Loading and folds AllUserToolsAction values
 * through the injected reducer. Its effects run through a FlowEffectRunner.
 */
package com.solveren.userTools.allTools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class AllUserToolsViewModel(
  reducer: AllUserToolsReducer,
) : ViewModel() {

  /**
   * The factory ignores params and modelClass and always creates an AllUserToolsViewModel. The
   * unchecked cast holds only when callers request that class.
   */
  class FactoryBuilder @Inject constructor(private val reducer: AllUserToolsReducer) :
    ViewModelFactoryBuilder<Unit> {
    override fun build(params: Unit?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return AllUserToolsViewModel(reducer) as T
        }
      }
    }

    fun build(): ViewModelProvider.Factory = build(Unit)
  }

  /**
   * Effects launch in viewModelScope, so they are cancelled when the ViewModel is cleared.
   */
  val store: Store<AllUserToolsState, AllUserToolsAction> = Store.create(
    initialState = AllUserToolsState.Loading,
    reducer = reducer,
    effectRunner = FlowEffectRunner(
      engine = InterpretationEngine.Builder().build(),
      scope = viewModelScope,
    ),
  )
}
