/*
 * Keeps the survey's store in a ViewModel so its state lasts through configuration changes. The
 * store starts from PulseSurveyState.initial() and uses the injected reducer. Its effects run on
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.solveren.pulse.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.pulse.survey.state.PulseSurveyAction
import com.solveren.pulse.survey.state.PulseSurveyReducer
import com.solveren.pulse.survey.state.PulseSurveyState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class PulseSurveyViewModel(
  reducer: PulseSurveyReducer) : ViewModel() {

  class FactoryBuilder @Inject constructor(
    private val reducer: PulseSurveyReducer
  ) : ViewModelFactoryBuilder<Unit> {
    override fun build(params: Unit?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a PulseSurveyViewModel, so the unchecked cast holds
         * only when this factory is asked for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          @Suppress("UNCHECKED_CAST")
          return PulseSurveyViewModel(reducer) as T
        }
      }
    }

    fun build(): ViewModelProvider.Factory = build(Unit)
  }

  val store: Store<PulseSurveyState, PulseSurveyAction> = Store.create(
    initialState = PulseSurveyState.initial(),
    reducer = reducer,
    effectRunner = FlowEffectRunner(
      InterpretationEngine.Builder().build(),
      this.viewModelScope
    )
  )
}
