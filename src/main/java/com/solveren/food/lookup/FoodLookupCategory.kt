/*
 * Groups lookup foods under a category name as plain data.
 */
package com.solveren.food.lookup

data class FoodLookupCategory(
  val name: String,
  val foods: List<LookupFood>
)
