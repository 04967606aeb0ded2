/*
 * Wire form of one meal: its position and the recipe it uses.
 */
package com.solveren.mealplan.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MealJson(
  @Json(name = "mealOrder")
  val order: Int,

  @Json(name = "recipeUuid")
  val recipeUuid: String,
)
