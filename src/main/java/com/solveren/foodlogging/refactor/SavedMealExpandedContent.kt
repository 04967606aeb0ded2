/*
 * Lays out a saved meal's foods as a column with top and start alignment, one FoodRow per food in
 * list order, and ends it with a delete row.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.solveren.food.lookup.ExistingMeal

private class SavedMealExpandedContent(
  private val meal: ExistingMeal.SavedMeal,
) {
  @Composable
  fun AnimatedVisibilityScope.Content() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      meal.foods.forEach { foodInfo ->
        FoodRow(foodInfo)
      }
      // Comes after the food loop, so the delete row is always last, even when there are no foods;
      // it gets the meal's uuid.
      DeleteMealRow(meal.uuid)
    }
  }
}
