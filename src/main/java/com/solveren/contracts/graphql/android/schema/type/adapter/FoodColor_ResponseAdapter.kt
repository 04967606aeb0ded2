/*
 * Reads and writes FoodColor as a JSON string. fromJson resolves the text with
 * FoodColor.safeValueOf, and toJson writes rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.FoodColor

object FoodColor_ResponseAdapter : Adapter<FoodColor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FoodColor {
    // A null token fails at the !! with NullPointerException, so only a string reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return FoodColor.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FoodColor,
  ) {
    writer.value(value.rawValue)
  }
}
