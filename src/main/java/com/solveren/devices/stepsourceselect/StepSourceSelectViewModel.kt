/*
 * Holds the step-source screen's store in an Android ViewModel, starting it in Loading and running
 * its effects in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.solveren.devices.stepsourceselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class StepSourceSelectViewModel(reducer: StepSourceSelectReducer) : ViewModel() {
  val store = Store.create(
    StepSourceSelectState.Loading, reducer,
    FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
  )

  class FactoryBuilder @Inject constructor(private val reducer: StepSourceSelectReducer) :
    ViewModelFactoryBuilder<Unit> {
    // Ignores params. Each create call returns a new ViewModel that shares the injected reducer,
    // whatever modelClass is requested, so the cast is unchecked.
    override fun build(params: Unit?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          @Suppress("UNCHECKED_CAST")
          return StepSourceSelectViewModel(reducer) as T
        }
      }
    }

    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
