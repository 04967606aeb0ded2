/*
 * Models what the meal plan dashboard's content area shows: the meal plan while loading, when
 * ready or after failure, or the recipe search view state.
 */
package com.solveren.mealplan.ui

import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.recipe.search.ui.RecipeSearchViewState

sealed interface ContentViewState {
    sealed class MealPlanViewState : ContentViewState {
        data object Loading : MealPlanViewState()
        /**
         * Ready meal plan with week navigation flags, deduplicated meal type ideas and one entry
         * per day.
         */
        data class MealPlan(
            val selectedWeek: MealPlanWeek,
            val weekNavigation: WeekNavigationViewState,
            val mealTypeIdeas: List<Meal.MealType>,
            val dailyMeals: List<DailyMealPlanViewState>,
            val shouldShowAskWelliPlanner: Boolean
        ) : MealPlanViewState()

        data object Failed : MealPlanViewState()
    }

    data class RecipesViewState(
        val searchViewState: RecipeSearchViewState
    ) : ContentViewState
}
