/*
 * Converts MealLoggingOptionCardSize values to and from JSON strings. fromJson reads one string
 * and maps it through safeValueOf, and toJson writes the value's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardSize

public object MealLoggingOptionCardSize_ResponseAdapter : Adapter<MealLoggingOptionCardSize> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealLoggingOptionCardSize {
    val `value` = reader.nextString()
    // The `!!` throws a NullPointerException when the reader yields null instead of a string, so a
    // null card size fails here.
    return MealLoggingOptionCardSize.safeValueOf(`value`!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealLoggingOptionCardSize,
  ) {
    writer.value(value.rawValue)
  }
}
