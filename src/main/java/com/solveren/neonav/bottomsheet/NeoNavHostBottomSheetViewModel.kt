/*
 * Holds a TEA store whose state starts with no sheet shown and whose actions pass through the
 * reducer above. The nested factory builder gets the reducer and runner by injection and hands
 * Android's ViewModelProvider a factory that builds this view model.
 */
package com.solveren.neonav.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class NeoNavHostBottomSheetViewModel(
  reducer: NeoNavHostBottomSheetReducer,
  flowEffectRunner: FlowEffectRunner,
) : ViewModel() {
  /**
   * Effects run in viewModelScope, so they are cancelled when the view model is cleared.
   */
  val store = Store.create(
    initialState = State(),
    reducer = reducer,
    effectRunner = flowEffectRunner.withCoroutineScope(viewModelScope),
  )


  class FactoryBuilder @Inject constructor(
    private val reducer: NeoNavHostBottomSheetReducer,
    private val flowEffectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Unit> {

    override fun build(params: Unit?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // modelClass is ignored, so the unchecked cast holds only when this view model type is
          // requested.
          return NeoNavHostBottomSheetViewModel(reducer, flowEffectRunner) as T
        }
      }
    }

    // Overload for callers that have no parameters to pass.
    fun build() = build(Unit)
  }
}
