/*
 * Holds three optional string lists that Moshi reads from and writes to JSON.
 */
package com.solveren.foodlogging.recipe.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagCloudJson(
    val audience : List<String>?,
    val timeSlot : List<String>?,
    val selection  : List<String>?
)
