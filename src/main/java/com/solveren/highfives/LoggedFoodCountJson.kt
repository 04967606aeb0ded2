package com.solveren.highfives

import com.squareup.moshi.JsonClass

/**
 * A JSON object representing a count for a logged food item.
 *
 * @property count The count value.
 * @property countType A descriptor for the type of count.
 */
@JsonClass(generateAdapter = true)
data class LoggedFoodCountJson(
    val count: Int,
    val countType: String
)
