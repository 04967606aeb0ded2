/*
 * Holds the meal-plan dashboard's state store in an AndroidX ViewModel, so the store outlives
 * configuration changes. The store starts with the meal plan Loading and recipe search seeded from
 * the clock's date. Actions go through the injected reducer, and effects run in viewModelScope, so
 * they are cancelled when the ViewModel is cleared. The nested factory builder receives the
 * dependencies by injection and passes them to each new instance.
 */
package com.solveren.mealplan.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solveren.mealplan.state.MealPlanDashboardAction
import com.solveren.mealplan.state.MealPlanDashboardReducer
import com.solveren.mealplan.state.MealPlanDashboardState
import com.solveren.mealplan.state.MealPlanState
import com.solveren.parameters.Parameters
import com.solveren.recipe.search.state.RecipeSearchState
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder
import javax.inject.Inject

class MealPlansViewModel(
    val reducer: MealPlanDashboardReducer,
    val parameters: Parameters,
    val clock: Clock
) : ViewModel() {
    /**
     * Created once per instance at construction; effects are interpreted by an engine built with
     * no extra settings and launched in viewModelScope.
     */
    val store: Store<MealPlanDashboardState, MealPlanDashboardAction> = Store.create(
        MealPlanDashboardState(
            mealPlanState = MealPlanState(MealPlanState.Data.Loading, null),
            recipeSearchState = RecipeSearchState(clock.date)
        ),
        reducer,
        FlowEffectRunner(
            InterpretationEngine.Builder()
                .build(),
            viewModelScope
        )
    )

    class FactoryBuilder @Inject constructor(
        private val reducer: MealPlanDashboardReducer,
        private val parameters: Parameters,
        private val clock: Clock
    ) : ViewModelFactoryBuilder<Void> {

        override fun build(params: Void?): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // Unchecked cast: every requested model class receives a MealPlansViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    MealPlansViewModel(
                        reducer,
                        parameters,
                        clock
                    ) as T
            }
    }
}
