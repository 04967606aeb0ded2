/*
 * Hosts a Store that starts in Initial and passes actions through the injected reducer, with
 * effects run by a flow runner bound to viewModelScope. The nested factory builder gives each
 * created ViewModel the same reducer instance.
 */
package com.solveren.mealreminders.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MealRemindersSettingsViewModel(reducer: MealRemindersSettingsReducer) : ViewModel() {
  val store: Store<MealRemindersSettingsState, MealRemindersSettingsAction> =
    Store.create(
        MealRemindersSettingsState.Initial,
        reducer,
        FlowEffectRunner(
            InterpretationEngine.Builder().build(),
            viewModelScope,
        ),
    )

  class FactoryBuilder @Inject constructor(
    private val reducer: MealRemindersSettingsReducer,
  ) : ViewModelFactoryBuilder<Unit> {
    override fun build(params: Unit?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = MealRemindersSettingsViewModel(reducer) as T
    }

    // Convenience overload; params carries nothing for this screen.
    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
