/*
 * Builds a store that starts in Initial and reduces actions with the injected reducer. Its effects
 * run in viewModelScope, which is cancelled when the view model is cleared. The nested builder
 * supplies the factory the fragment gives to ViewModelProvider.
 */
package com.solveren.ui.debug.curriculumreset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class CurriculumResetViewModel(
    reducer: CurriculumReset.Reducer,
    effectRunner: FlowEffectRunner
) : ViewModel() {
  val store: Store<CurriculumReset.State, CurriculumReset.Action> = Store.create(
        initialState = CurriculumReset.State.Initial,
        reducer = reducer,
        effectRunner = effectRunner.withCoroutineScope(viewModelScope)
    )

  class FactoryBuilder @Inject constructor(
      val reducer: CurriculumReset.Reducer,
      val effectRunner: FlowEffectRunner
  ) : ViewModelFactoryBuilder<Nothing> {
    override fun build(param: Nothing?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every call returns a new CurriculumResetViewModel from the injected reducer and runner,
        // whatever modelClass is passed.
        return CurriculumResetViewModel(reducer, effectRunner) as T
      }
    }
  }
}
