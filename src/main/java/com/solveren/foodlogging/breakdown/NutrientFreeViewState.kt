/*
 * Display data for the nutrient-free foods section of the breakdown.
 */
package com.solveren.foodlogging.breakdown

import com.solveren.foodlogging.mealbreakdown.Body

data class NutrientFreeViewState(
  val title: String,
  val headerDescriptionText: String,
  val hasNutritionFreeItems: Boolean,
  val body: Body,
)
