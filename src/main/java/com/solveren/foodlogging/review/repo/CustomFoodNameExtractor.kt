package com.solveren.foodlogging.review.repo

import com.solveren.datasync.model.foodlogging.FoodEntry

/** Interface to implement custom name extraction from food entry */
interface CustomFoodNameExtractor {
  /** Get custom name from food entry */
  fun nameFrom(foodEntry: FoodEntry): String
}
