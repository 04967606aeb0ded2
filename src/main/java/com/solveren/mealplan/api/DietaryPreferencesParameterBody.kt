/*
 * Request body for the dietary preference PATCH; region may be null while slug and language are
 * required.
 */
package com.solveren.mealplan.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DietaryPreferencesParameterBody(
  @Json(name = "slug")
  val slug: String,

  @Json(name = "language")
  val language: String,

  @Json(name = "region")
  val region: String?,
)
