/*
 * Converts MealLoggingTrackerVariant values to and from JSON strings. fromJson resolves the string
 * it reads with safeValueOf, and toJson writes the value's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MealLoggingTrackerVariant

public object MealLoggingTrackerVariant_ResponseAdapter : Adapter<MealLoggingTrackerVariant> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealLoggingTrackerVariant {
    val `value` = reader.nextString()
    // `!!` throws a NullPointerException when the reader yields null, so null input stops here.
    return MealLoggingTrackerVariant.safeValueOf(`value`!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealLoggingTrackerVariant,
  ) {
    writer.value(value.rawValue)
  }
}
