/*
 * Value type for one swap suggestion: the food's UUID, display name and color category.
 */
package com.solveren.food.lookup

import com.solveren.food.FoodType
import java.util.UUID

data class FoodSwap(val uuid: UUID, val name: String, val color: FoodType)
