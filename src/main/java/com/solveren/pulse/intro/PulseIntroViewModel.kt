/*
 * Builds a store that holds the intro screen state, starting with no navigation intent, and passes
 * each action to the injected reducer. The effect runner gets viewModelScope, which is cancelled
 * when the view model is cleared. FactoryBuilder receives the reducer by injection and passes it
 * to each view model its factory creates.
 */
package com.solveren.pulse.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

/**
 * View model for Pulse intro screen
 */
class PulseIntroViewModel(
   reducer: PulseIntroReducer,
) : ViewModel() {
   val store = Store.create<PulseIntroState, PulseIntroAction>(
      initialState = PulseIntroState(navigationIntent = null),
      reducer = reducer,
      effectRunner = FlowEffectRunner(
         engine = InterpretationEngine.Builder()
            .build(),
         scope = viewModelScope,
      ),
   )

   class FactoryBuilder @Inject constructor(
      private val reducer: PulseIntroReducer,
   ) : ViewModelFactoryBuilder<Unit> {
      override fun build(params: Unit?): ViewModelProvider.Factory {
         return object : ViewModelProvider.Factory {
            /**
             * The requested modelClass is never checked, so the cast to T is unchecked.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
               return PulseIntroViewModel(reducer) as T
            }
         }
      }

      // build never reads params, so Unit here only fills the signature.
      fun build(): ViewModelProvider.Factory = build(Unit)
   }
}
