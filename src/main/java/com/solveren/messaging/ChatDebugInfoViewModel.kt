/*
 * Keeps the chat debug screen's store in a ViewModel. The store starts from a default State,
 * applies the reducer to actions and runs effects in viewModelScope, so those effects are
 * cancelled when the view model is cleared.
 */
package com.solveren.messaging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class ChatDebugInfoViewModel(
  reducer: ChatDebugInfo.Reducer,
  effectRunner: FlowEffectRunner,
) : ViewModel() {

  val store =
    Store.create(ChatDebugInfo.State(), reducer, effectRunner.withCoroutineScope(viewModelScope))

  /**
   * Dagger creates this builder. build takes no parameters, so callers pass null.
   */
  class FactoryBuilder
  @Inject
  constructor(
    private val reducer: ChatDebugInfo.Reducer,
    private val effectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Void?> {

    override fun build(params: Void?) =
      object : ViewModelProvider.Factory {
        // create ignores modelClass and always returns a ChatDebugInfoViewModel, so the unchecked
        // cast holds only when the provider requests that class.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          ChatDebugInfoViewModel(reducer, effectRunner) as T
      }
  }
}
