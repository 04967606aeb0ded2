/*
 * Immutable display data for one food, with its FoodType held in color.
 */
package com.solveren.food.lookup

import com.solveren.food.FoodType

data class FoodInfo(
  val title: String,
  val subtitle: String?,
  val calories: Int,
  val color: FoodType,
)
