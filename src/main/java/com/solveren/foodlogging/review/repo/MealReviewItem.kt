package com.solveren.foodlogging.review.repo

import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.model.EdiblePortion

/**
 * Information about tracked meal item
 *
 * @property entry entity to track
 * @property name name to display under the list
 * @property portion portion attached to entry
 * @property hasAlternatives if meal has alternative foods
 * @property isVerified is food item verified
 * @property isHighProtein is food item high in protein
 * @property type type of a meal
 */
data class MealReviewItem(
  val entry: FoodEntry,
  val name: String,
  val portion: EdiblePortion,
  val hasAlternatives: Boolean = false,
  val isVerified: Boolean,
  val isHighProtein: Boolean = false,
  val type: MealReviewType = MealReviewType.Partial
)
