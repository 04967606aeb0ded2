/*
 * Keeps the dish in one in-memory MutableStateFlow, shared by every injection of this singleton.
 * Readers get a read-only view, and each change goes through update, which applies it atomically.
 */
package com.solveren.foodlogging.createdish

import com.solveren.foodlogging.LoggableFood
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.model.fooddatabase.FoodUnitWithAmount
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class CreateDishRepoImpl @Inject constructor(

) : CreateDishRepo {
   private val _dishItems = MutableStateFlow(emptyList<CustomDishItem>())
   override val dishItems: StateFlow<List<CustomDishItem>>
      get() = _dishItems.asStateFlow()

   override fun addItemToDish(loggableFood: LoggableFood, foodUnitWithAmount: FoodUnitWithAmount) {
      _dishItems.update {
         it + CustomDishItem(
            loggableFood = loggableFood,
            foodUnitWithAmount = foodUnitWithAmount
         )
      }
   }

   // Replaces the current dish items with the given meal items.
   override fun addItems(items: List<MealReviewItem>) {
      _dishItems.update {
         items.map(::CustomDishItem)
      }
   }

   override fun removeItemFromDish(index: Int) {
      _dishItems.update {
         // Removes by position. An index that is out of range removes nothing; for example, index
         // 5 on three items leaves all three.
         it.filterIndexed { i, _ -> i != index }
      }
   }
}
