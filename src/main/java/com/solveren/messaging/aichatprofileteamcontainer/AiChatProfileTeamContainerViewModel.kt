/*
 * Wraps a Store that starts in Loading and applies the injected reducer to each action. Effects
 * run through a FlowEffectRunner tied to viewModelScope, so they stop when the ViewModel is
 * cleared. FactoryBuilder receives the reducer through injection and hands it to every ViewModel
 * it creates.
 */
package com.solveren.messaging.aichatprofileteamcontainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class AiChatProfileTeamContainerViewModel(
  reducer: AiChatProfileTeamContainerReducer,
) : ViewModel() {
  val store =
    Store.create<AiChatProfileTeamContainerState, AiChatProfileTeamContainerAction>(
      initialState = AiChatProfileTeamContainerState.Loading,
      reducer = reducer,
      effectRunner = FlowEffectRunner(
        InterpretationEngine.Builder().build(),
        viewModelScope
      )
    )

  class FactoryBuilder @Inject constructor(
    private val reducer: AiChatProfileTeamContainerReducer
  ) : ViewModelFactoryBuilder<Unit> {
    // The params are ignored. Each create call builds a new ViewModel with the same reducer,
    // whatever modelClass is asked for.
    override fun build(params: Unit?) = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>) =
        AiChatProfileTeamContainerViewModel(reducer) as T
    }

    // This lets callers that have no parameters get a factory.
    fun build() = build(Unit)
  }
}
