/*
 * Lays out a recent meal's foods as a column with top and start alignment, one FoodRow per food in
 * list order.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.solveren.food.lookup.ExistingMeal

private class RecentMealExpandedContent(
  private val meal: ExistingMeal.RecentMeal,
) {
  /**
   * The AnimatedVisibilityScope receiver means this can only be called inside an
   * animated-visibility content lambda.
   */
  @Composable
  fun AnimatedVisibilityScope.Content() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // An empty foods list gives an empty column.
      meal.foods.forEach { foodInfo ->
        FoodRow(foodInfo)
      }
    }
  }
}
