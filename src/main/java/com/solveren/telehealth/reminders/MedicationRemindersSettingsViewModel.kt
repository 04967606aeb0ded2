/*
 * Builds the view model that holds the medication reminders settings store. The store starts in
 * the Loading state and folds actions through the injected reducer. It runs the reducer's effects
 * as flows on viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.solveren.telehealth.reminders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsAction
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsReducer
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsState
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

class MedicationRemindersSettingsViewModel(
  reducer: MedicationRemindersSettingsReducer
) : ViewModel() {

  val store: Store<MedicationRemindersSettingsState, MedicationRemindersSettingsAction> =
    Store.create(
      initialState = MedicationRemindersSettingsState.Loading,
      reducer = reducer,
      effectRunner = FlowEffectRunner(
        engine = InterpretationEngine.Builder().build(),
        scope = viewModelScope
      )
    )

  class FactoryBuilder @Inject constructor(
    private val reducer: MedicationRemindersSettingsReducer
  ) : ViewModelFactoryBuilder<Unit> {

    // The params argument is ignored, and each view model this factory creates gets the same
    // reducer instance held by this builder.
    override fun build(params: Unit?): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        // Returns this view model whatever modelClass is asked for, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          MedicationRemindersSettingsViewModel(reducer) as T
      }

    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
