package com.solveren.foodlogging.review.repo

import android.content.Context
import android.content.res.Resources
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.FoodType
import com.solveren.foodlogging.R
import javax.inject.Inject

/** Default implementation of [CustomFoodNameExtractor] which uses food type to get custom name */
class CustomFoodTypeNameExtractor @Inject constructor(context: Context) :
  CustomFoodNameExtractor {
  private val resources: Resources = context.resources

  /** @return stored custom name or generate it based on food type */
  override fun nameFrom(foodEntry: FoodEntry): String =
    foodEntry.storedBrandAndName ?: resources.getString(
      foodEntry.foodType?.resId() ?: R.string.food_type_unknown
    )

  /**
   * This `when` is exhaustive, so a new FoodType fails to compile until it is given a string here.
   */
  private fun FoodType.resId() =
    when (this) {
      FoodType.Green -> R.string.food_type_green
      FoodType.Yellow -> R.string.food_type_yellow
      FoodType.Red -> R.string.food_type_red
      FoodType.Water -> R.string.food_type_water
      // Complex has no label of its own and shares the unknown-type string.
      FoodType.Complex -> R.string.food_type_unknown
    }
}
