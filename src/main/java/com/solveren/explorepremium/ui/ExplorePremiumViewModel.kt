/*
 * Holds the explore-premium screen's state store. The ViewModel builds a Store from a
 * default-constructed ExplorePremiumState, the injected reducer and a flow effect runner. The
 * nested factory builder is assembled from injected dependencies, so the ViewModel itself needs no
 * injection.
 */
package com.solveren.explorepremium.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.explorepremium.state.ExplorePremiumAction
import com.solveren.explorepremium.state.ExplorePremiumReducer
import com.solveren.explorepremium.state.ExplorePremiumState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class ExplorePremiumViewModel(runner: FlowEffectRunner, reducer: ExplorePremiumReducer) : ViewModel() {
  /**
   * Effects run through the runner bound to viewModelScope, which Android cancels when this
   * ViewModel is cleared.
   */
  val store: Store<ExplorePremiumState, ExplorePremiumAction> = Store.create(
    initialState = ExplorePremiumState(),
    reducer = reducer,
    effectRunner = runner.withCoroutineScope(viewModelScope),
  )

  class FactoryBuilder @Inject constructor(
    private val runner: FlowEffectRunner,
    private val reducer: ExplorePremiumReducer,
  ) : ViewModelFactoryBuilder<Void?> {
    override fun build(params: Void?): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        // The cast is unchecked because create ignores modelClass and always builds an
        // ExplorePremiumViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          ExplorePremiumViewModel(runner, reducer) as T
      }
  }
}
