/*
 * Converts MealLoggingOptionAvailability to and from a JSON string, reading through safeValueOf
 * and writing the value's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionAvailability

object MealLoggingOptionAvailability_ResponseAdapter : Adapter<MealLoggingOptionAvailability> {
  /**
   * nextString() consumes one token; a JSON null makes the !! throw NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealLoggingOptionAvailability = MealLoggingOptionAvailability.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealLoggingOptionAvailability,
  ) {
    // Writes only a value, so the field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
