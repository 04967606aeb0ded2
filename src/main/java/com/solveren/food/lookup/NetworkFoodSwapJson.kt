/*
 * Holds one entry of a food's swap list, with all three fields required.
 */
package com.solveren.food.lookup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFoodSwapJson(
    val uuid: String,
    val name: String,
    val color: String
)
