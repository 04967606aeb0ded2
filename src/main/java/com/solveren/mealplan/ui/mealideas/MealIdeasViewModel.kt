/*
 * Builds the ViewModel for the meal ideas screen. It owns a Store that starts from Params and is
 * driven by MealIdeasReducer. FactoryBuilder gets the runner and reducer by injection, then
 * receives Params at build time to produce a ViewModelProvider.Factory.
 */
package com.solveren.mealplan.ui.mealideas

import com.solveren.mealplan.model.MealPlanWeek
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.state.MealIdeasAction
import com.solveren.mealplan.state.MealIdeasReducer
import com.solveren.mealplan.state.MealIdeasState
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import java.io.Serializable
import javax.inject.Inject

class MealIdeasViewModel(
  runner: FlowEffectRunner,
  reducer: MealIdeasReducer,
  params: Params,
) : ViewModel() {

  /**
   * The initial state comes only from Params, with the week number wrapped in MealPlanWeek. The
   * runner is given viewModelScope, so its effects are tied to the lifetime of this ViewModel.
   */
  val store: Store<MealIdeasState, MealIdeasAction> = Store.create(
    initialState = MealIdeasState(
      mealIdeasType = params.mealType,
      selectedWeek = MealPlanWeek(params.selectedWeek),
    ),
    reducer = reducer,
    effectRunner = runner.withCoroutineScope(viewModelScope),
  )

  class FactoryBuilder @Inject constructor(
    private val runner: FlowEffectRunner,
    private val reducer: MealIdeasReducer,
  ): ViewModelFactoryBuilder<Params> {
    override fun build(params: Params?): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      // Ignores modelClass and always returns a MealIdeasViewModel, which is why the cast is
      // unchecked; params must be non-null here or the !! throws.
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MealIdeasViewModel(runner, reducer, params!!) as T
      }
    }
  }

  class Params(val mealType: Meal.MealType, val selectedWeek: Int) : Serializable {
    companion object {
      /**
       * Fixes the version number that Java serialization checks when reading Params back.
       */
      private const val serialVersionUID = 1L
    }
  }
}
