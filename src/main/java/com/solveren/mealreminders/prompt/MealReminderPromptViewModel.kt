/*
 * Owns the prompt's Store, built from a default State, the injected reducer and an effect runner
 * bound to viewModelScope, so that running effects end when the view model is cleared.
 * FactoryBuilder takes no parameters.
 */
package com.solveren.mealreminders.prompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MealReminderPromptViewModel @Inject constructor(
    effectRunner: FlowEffectRunner,
    reducer: MealReminderPrompt.Reducer
) : ViewModel() {
  val store = Store.create(
      initialState = MealReminderPrompt.State(),
      reducer = reducer,
      effectRunner = effectRunner.withCoroutineScope(viewModelScope),
  )

  class FactoryBuilder @Inject constructor(
      private val reducer: MealReminderPrompt.Reducer,
      private val effectRunner: FlowEffectRunner
  ) : ViewModelFactoryBuilder<Void> {
    override fun build(params: Void?) =
        object : ViewModelProvider.Factory {
          // The factory builds this view model whatever class is requested.
          @Suppress("UNCHECKED_CAST")
          override fun <T : ViewModel> create(modelClass: Class<T>): T =
              MealReminderPromptViewModel(effectRunner, reducer) as T
        }
  }
}
