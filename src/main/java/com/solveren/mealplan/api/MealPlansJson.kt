package com.solveren.mealplan.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the JSON response of a meal plan fetch.
 */
@JsonClass(generateAdapter = true)
data class MealPlansJson(
    @Json(name = "slug") val slug: String,
    @Json(name = "mealPlan") val plans: List<MealsJson>
)
