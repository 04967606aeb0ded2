/*
 * Models one dish item, built either from a meal review item or from a loggable food with a chosen
 * unit amount.
 */
package com.solveren.foodlogging.createdish

import com.solveren.food.FoodType
import com.solveren.foodlogging.LoggableFood
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.model.fooddatabase.FoodUnitWithAmount
import java.util.UUID

class CustomDishItem(
  val uuid: UUID,
  val name: String,
  val unit: String,
  val calories: Int,
  val foodType: FoodType,
) {
  /**
   * Keeps the reviewed entry's uuid and turns the portion's total calories into an Int with toInt.
   */
  constructor(
    mealReviewItem: MealReviewItem,
  ) : this(
    uuid = mealReviewItem.entry.uuid,
    name = mealReviewItem.name,
    unit = mealReviewItem.portion.formattedName(),
    calories = mealReviewItem.portion.totalCalories().toInt(),
    foodType = mealReviewItem.entry.foodType,
  )

  /**
   * Makes a new random uuid on each call, so two items built from the same food stay distinct; a
   * null foodColor becomes FoodType.Complex.
   */
  constructor(
    loggableFood: LoggableFood,
    foodUnitWithAmount: FoodUnitWithAmount
  ): this(
    uuid = UUID.randomUUID(),
    name = loggableFood.name,
    unit = foodUnitWithAmount.name,
    calories = foodUnitWithAmount.calories,
    foodType = loggableFood.foodColor ?: FoodType.Complex,
  )
}
