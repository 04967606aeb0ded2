/*
 * Builds the store behind the meal breakdown screen. The view model seeds it with the requested
 * date, and the injected reducer drives state changes. Effects run in the view model's scope, and
 * the factory builder supplies the reducer.
 */
package com.solveren.foodlogging.breakdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import java.time.LocalDate
import javax.inject.Inject

class MealBreakdownViewModel(params: Params, reducer: MealBreakdownReducer) : ViewModel() {
  /**
   * Effects launched by the runner are bound to viewModelScope, so they are cancelled when the
   * view model is cleared.
   */
  val store =
    Store.create(
      initialState = MealBreakdownState(params.date),
      reducer = reducer,
      effectRunner =
        FlowEffectRunner(
          engine = InterpretationEngine.Builder().build(),
          scope = viewModelScope
        ),
    )

  class FactoryBuilder
  @Inject
  constructor(private val reducer: MealBreakdownReducer) :
    ViewModelFactoryBuilder<Params> {
    override fun build(params: Params?): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // params must be non-null here; a null value throws when the view model is created.
          return MealBreakdownViewModel(params!!, reducer) as T
        }
      }
  }

  data class Params(val date: LocalDate)
}
