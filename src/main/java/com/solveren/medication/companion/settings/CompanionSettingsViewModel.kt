/*
 * Wraps the medication companion settings store in an Android ViewModel, so its state and running
 * effects share the ViewModel's lifetime. FactoryBuilder is built by injection with a Reducer and
 * hands that reducer to every ViewModel its factory creates.
 */
package com.solveren.medication.companion.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.medication.companion.settings.tea.CompanionSettingsAction
import com.solveren.medication.companion.settings.tea.CompanionSettingsState
import com.solveren.medication.companion.settings.tea.Reducer
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

import javax.inject.Inject

/**
 * The reducer is passed straight to Store.create and kept nowhere else in this class.
 */
class CompanionSettingsViewModel(reducer: Reducer) : ViewModel() {

  /**
   * Effects run in viewModelScope, so running effects are cancelled when this ViewModel is
   * cleared. The store starts in Loading with no navigation intent.
   */
  val store: Store<CompanionSettingsState, CompanionSettingsAction> =
    Store.create(
      initialState = CompanionSettingsState.Loading(navIntent = null),
      reducer = reducer,
      effectRunner =
        FlowEffectRunner(
          InterpretationEngine.Builder().build(),
          viewModelScope
        )
    )

  /**
   * Takes Unit as its parameter type because the ViewModel needs no per-screen arguments, and
   * build ignores the params it receives.
   */
  class FactoryBuilder @Inject constructor(private val reducer: Reducer) :
    ViewModelFactoryBuilder<Unit> {
    override fun build(params: Unit?): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        // The suppression is needed because the generic T cannot be checked at runtime, and create
        // returns a CompanionSettingsViewModel whatever modelClass is requested.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          CompanionSettingsViewModel(reducer) as T
      }

    // A shortcut for callers that have no params to pass; it gives the same factory as
    // build(Unit).
    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
