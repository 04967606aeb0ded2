/*
 * Pairs a food name and UUID with a FoodType held in color.
 */
package com.solveren.food.lookup

import com.solveren.food.FoodType
import java.util.UUID

data class LookupFood(
    val name: String,
    val uuid: UUID,
    val color: FoodType,
)
