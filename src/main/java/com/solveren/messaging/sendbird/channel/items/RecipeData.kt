/*
 * Recipe id and image URL read from a message's JSON data.
 */
package com.solveren.messaging.sendbird.channel.items

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RecipeData(
  val id: String,
  val imageUrl: String
)
