/*
 * Holds the onboarding slides' state in a Store that starts at Initial, is updated by
 * CompanionOnboardingReducer and runs effects through a FlowEffectRunner bound to viewModelScope.
 * FactoryBuilder gets both dependencies by injection and passes them to each view model its
 * factory creates.
 */
package com.solveren.medication.companion.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class CompanionOnboardingSlidesViewModel(
  reducer: CompanionOnboardingReducer,
  effectRunner: FlowEffectRunner,
) : ViewModel() {

  val store =
    Store.create(
      initialState = CompanionOnboardingState.Initial,
      reducer = reducer,
      effectRunner = effectRunner.withCoroutineScope(viewModelScope),
    )

  class FactoryBuilder
  @Inject
  constructor(
    private val reducer: CompanionOnboardingReducer,
    private val effectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Unit> {

    override fun build(params: Unit?): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        // Ignores modelClass and always builds this view model, so the factory must only be asked
        // for CompanionOnboardingSlidesViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          CompanionOnboardingSlidesViewModel(reducer, effectRunner) as T
      }

    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
