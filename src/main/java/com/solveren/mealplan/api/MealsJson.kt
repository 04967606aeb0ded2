package com.solveren.mealplan.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an entry of the "mealPlan" list in a meal plan response.
 */
@JsonClass(generateAdapter = true)
data class MealsJson(
    @Json(name = "mealType") val mealType: MealTypeJson,
    @Json(name = "week") val week: Int?,
    @Json(name = "content") val meals: List<MealJson>,
)
