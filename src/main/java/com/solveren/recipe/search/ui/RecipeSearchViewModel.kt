/*
 * Hosts the recipe search store for a screen. The store starts from a state seeded with the
 * clock's date, updates through the injected reducer, and runs effects on viewModelScope, so
 * effect work ends with the view model. The nested builder supplies the clock and reducer to each
 * instance.
 */
package com.solveren.recipe.search.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.recipe.search.state.RecipeSearchAction
import com.solveren.recipe.search.state.RecipeSearchReducer
import com.solveren.recipe.search.state.RecipeSearchState
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class RecipeSearchViewModel(
  clock: Clock,
  reducer: RecipeSearchReducer,
) : ViewModel() {

  val store: Store<RecipeSearchState, RecipeSearchAction> = Store.create(
    initialState = RecipeSearchState(clock.date),
    reducer = reducer,
    effectRunner = FlowEffectRunner(
      engine = InterpretationEngine.Builder().build(),
      scope = viewModelScope
    ),
  )

  class FactoryBuilder @Inject constructor(
    private val clock: Clock,
    private val reducer: RecipeSearchReducer
  ) : ViewModelFactoryBuilder<Unit> {
    override fun build(params: Unit?): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          RecipeSearchViewModel(clock, reducer) as T
      }

    fun build(): ViewModelProvider.Factory = build(Unit)
  }
}
