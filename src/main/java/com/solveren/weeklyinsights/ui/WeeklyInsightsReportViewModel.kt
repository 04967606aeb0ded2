/*
 * Holds a Store that starts from an empty State, runs its effects in the view model's coroutine
 * scope, and exposes its state mapped to screen states as a StateFlow. The nested factory builder
 * receives the reducer and effect runner by injection and builds a factory that creates this view
 * model.
 */
package com.solveren.weeklyinsights.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import com.solveren.weeklyinsights.Event
import com.solveren.weeklyinsights.State
import com.solveren.weeklyinsights.WeeklyInsightReport

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WeeklyInsightsReportViewModel(
  reducer: WeeklyInsightReport.Reducer,
  flowEffectRunner: FlowEffectRunner,
) : ViewModel() {

  val store: Store<State, Event> = Store.create(
    initialState = State(),
    reducer = reducer,
    effectRunner = flowEffectRunner.withCoroutineScope(viewModelScope),
  )

  /**
   * Seeded with the current state's mapping, so collectors get a value before the lazily started
   * upstream begins collecting.
   */
  val viewState: StateFlow<ViewState> = store
    .state
    .map { it.toViewState() }
    .stateIn(viewModelScope, SharingStarted.Lazily, store.state.value.toViewState())

  class FactoryBuilder @Inject constructor(
    private val reducer: WeeklyInsightReport.Reducer,
    private val flowEffectRunner: FlowEffectRunner,
  ) : ViewModelFactoryBuilder<Void?> {
    override fun build(params: Void?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      // The cast is unchecked because the same view model is returned whatever class is requested.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = WeeklyInsightsReportViewModel(reducer, flowEffectRunner) as T
    }
  }
}
