/*
 * Runs the force-food-DB screen on a TEA store that starts in Loading and whose effects run in
 * viewModelScope, so they stop when the view model is cleared. Initialize is sent as soon as the
 * store exists, and the UI reads state as view states.
 */
package com.solveren.forcefooddb.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.forcefooddb.reducer.ForceFoodDbReducer
import com.solveren.forcefooddb.reducer.state.ForceFoodDbAction
import com.solveren.forcefooddb.reducer.state.ForceFoodDbState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class ForceFoodDbViewModel(
  reducer: ForceFoodDbReducer
) : ViewModel() {

  val store = Store
    .create(
      initialState = ForceFoodDbState.Loading,
      reducer = reducer,
      effectRunner = FlowEffectRunner(
        engine = InterpretationEngine.Builder().build(),
        scope = viewModelScope
      )
    ).also {
      // Sent once, at construction, before anything collects state.
      it.send(ForceFoodDbAction.Initialize)
    }

  /**
   * Each store state becomes a view state through toViewState.
   */
  val state = store.state.map { it.toViewState() }

  class FactoryBuilder @Inject constructor(
    private val reducer: ForceFoodDbReducer
  ) : ViewModelFactoryBuilder<Nothing> {

    /**
     * The params type is Nothing, so callers can only pass null.
     */
    override fun build(params: Nothing?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ForceFoodDbViewModel(reducer) as T
      }
    }
  }
}
