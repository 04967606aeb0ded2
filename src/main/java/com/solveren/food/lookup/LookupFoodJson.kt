/*
 * Wire form of a food, with required string name and id.
 */
package com.solveren.food.lookup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LookupFoodJson(
    val name: String,
    val id: String,
)
