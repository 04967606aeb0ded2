package com.solveren.highfives

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * A request body describing a logged food.
 *
 * @property dateTime The date time of the logged food.
 * @property foodName The name of the logged food.
 */
@JsonClass(generateAdapter = true)
data class LoggedFoodRequestBody(val foodName: String, val dateTime: LocalDateTime)
