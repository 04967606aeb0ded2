/*
 * Holds the dish being built as an observable list, with methods that replace it, append to it or
 * remove from it by position.
 */
package com.solveren.foodlogging.createdish

import com.solveren.foodlogging.LoggableFood
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.model.fooddatabase.FoodUnitWithAmount
import kotlinx.coroutines.flow.StateFlow

interface CreateDishRepo {
   val dishItems: StateFlow<List<CustomDishItem>>

   fun addItems(items: List<MealReviewItem>)
   fun addItemToDish(loggableFood: LoggableFood, foodUnitWithAmount: FoodUnitWithAmount)

   fun removeItemFromDish(index: Int)
}
