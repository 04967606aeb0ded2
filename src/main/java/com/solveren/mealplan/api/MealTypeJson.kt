package com.solveren.mealplan.api

import com.squareup.moshi.Json

/**
 * Represents the meal type field of a meal plan response.
 */
enum class MealTypeJson {
    /**
     * Names must match the response text exactly; unknown values fail parsing.
     */
    @Json(name = "SNACK")
    SNACK,

    @Json(name = "BREAKFAST")
    BREAKFAST,

    @Json(name = "LUNCH")
    LUNCH,

    @Json(name = "DINNER")
    DINNER,
}
