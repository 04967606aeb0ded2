/*
 * Builds the create-dish screen's view model around a store whose state starts from the date and
 * time slot in Params, with an empty dish name and no items. The injected factory builder passes
 * its reducer and the params into each view model it creates. Effects run in the view model's
 * scope, so they stop when it is cleared.
 */
package com.solveren.foodlogging.createdish

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import java.time.LocalDate
import javax.inject.Inject

class CreateDishViewModel(params: Params, reducer: CreateDishReducer) : ViewModel() {
  data class Params(val date: LocalDate, val timeSlot: TimeSlot)

  class FactoryBuilder @Inject constructor(private val reducer: CreateDishReducer) :
    ViewModelFactoryBuilder<Params> {
    /**
     * Params is nullable here but is forced with !!, so build must be given non-null params or
     * create throws.
     */
    override fun build(params: Params?): ViewModelProvider.Factory {
      return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          @Suppress("UNCHECKED_CAST")
          return CreateDishViewModel(params!!, reducer) as T
        }
      }
    }
  }

  val store = run {
    val initialState =
      CreateDishState.State(
        dishName = "",
        date = params.date,
        timeSlot = params.timeSlot,
        items = emptyList()
      )
    Store.create(
      initialState = initialState,
      reducer = reducer,
      effectRunner =
        FlowEffectRunner(InterpretationEngine.Builder().build(), viewModelScope)
    )
  }
}
