/*
 * Holds the display-ready values for one recipe row in the search results, built from a recipe and
 * the daily calorie budget.
 */
package com.solveren.recipe.search.ui

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import java.net.URI
import java.util.UUID

data class RecipeSearchItemViewState(
  val uuid: UUID,
  val title: String,
  val imageUrl: URI,
  val calories: Measurement<Energy>,
  val percentOfDailyCalorieBudget: Int,
  val greenPercent: Int,
  val mealPreparationTime: String,
  val isFavorite: Boolean,
)
