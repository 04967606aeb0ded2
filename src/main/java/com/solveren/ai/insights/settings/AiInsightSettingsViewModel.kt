/*
 * Keeps the AI insight settings state in a store that starts at Init, passes actions to the
 * injected reducer, and runs effects through the flow effect runner tied to viewModelScope.
 * FactoryBuilder receives the same two dependencies by injection and builds the factory that
 * creates this ViewModel. It takes no parameters.
 */
package com.solveren.ai.insights.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class AiInsightSettingsViewModel(
  reducer: AiInsightSettingsReducer,
  flowEffectRunner: FlowEffectRunner,
) : ViewModel() {

  /**
   * Built once when the ViewModel is constructed, so the UI reads one store across configuration
   * changes.
   */
  val store: Store<AiInsightSettingsState, AiInsightSettingsState.Action> = Store.create(
    initialState = AiInsightSettingsState.Init,
    reducer = reducer,
    effectRunner = flowEffectRunner.withCoroutineScope(viewModelScope),
  )

  class FactoryBuilder @Inject constructor(
    private val reducer: AiInsightSettingsReducer,
    private val flowEffectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Nothing?> {
    override fun build(params: Nothing?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // The cast is unchecked: this instance is returned whatever modelClass asks for, so the
          // factory is only meant for this ViewModel.
          return AiInsightSettingsViewModel(reducer, flowEffectRunner) as T
        }
      }
    }
  }
}
