/*
 * Declares one tracking call per meal plan user action, each carrying the week or recipe it
 * concerns.
 */
package com.solveren.mealplan.analytics

import java.util.UUID

interface MealPlanAnalytics {
  fun trackMealPlanOpened(week: Int)
  fun trackBreakfastIdeasTapped(week: Int)
  fun trackSnackIdeasTapped(week: Int)
  fun trackRecipeTapped(recipeUUID: UUID, recipeName: String)
  fun trackRecipeSaved(recipeUUID: UUID)
  fun trackRecipeLogged(recipeUUID: UUID)
  fun trackMealbotTapped()
}
