/*
 * Moshi model of a named category holding its lookup foods.
 */
package com.solveren.food.lookup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodCategoryJson(
    val category: String,
    val foods: List<LookupFoodJson>
)
