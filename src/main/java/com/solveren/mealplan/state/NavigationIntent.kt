package com.solveren.mealplan.state

import com.solveren.foodlogging.recipe.models.Recipe
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlanWeek

/**
 * Navigation intent encapsulates the intention to launch a new screen that is not a part of the current MealPlanScreen.
 */
sealed interface NavigationIntent {

    /**
     * Intention to see/preview other meals for a specific [mealType] and [selectedWeek].
     */
    data class MealIdeas(
        val mealType: Meal.MealType,
        val selectedWeek: MealPlanWeek,
    ) : NavigationIntent

    /**
     * Intention to see/preview the recipe details for a specific [recipe].
     */
    data class RecipeDetails(
        val recipe: Recipe,
    ) : NavigationIntent

    /**
     * Intention to navigate to the Welli Planner with the specified [channelUrl].
     */
    data class WelliMealPlanner(
        val channelUrl: String,
    ) : NavigationIntent
}
