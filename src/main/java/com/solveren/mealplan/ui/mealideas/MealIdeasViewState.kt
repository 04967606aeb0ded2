/*
 * Holds what the meal ideas screen renders: a meal type, which may be null, and the list of meals
 * for it.
 */
package com.solveren.mealplan.ui.mealideas

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.mealplan.R
import com.solveren.mealplan.model.Meal

data class MealIdeasViewState(
    val mealIdeasType: Meal.MealType?,
    val meals: List<Meal>,
) {

  @Composable
  fun topBarTitle(): String {
    // A null type yields an empty title; otherwise each MealType picks its own string, for example
    // Lunch gives meal_idea_item_title_lunch.
    return mealIdeasType?.let {
      stringResource(
        id = when (it) {
          Meal.MealType.Breakfast -> R.string.meal_idea_item_title_breakfast
          Meal.MealType.Lunch -> R.string.meal_idea_item_title_lunch
          Meal.MealType.Dinner -> R.string.meal_idea_item_title_dinner
          Meal.MealType.Snack -> R.string.meal_idea_item_title_snack
        }
      )
    } ?: ""
  }
}
