/*
 * Converts MealSlot values to and from JSON strings. fromJson maps the string it reads through
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MealSlot

public object MealSlot_ResponseAdapter : Adapter<MealSlot> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealSlot {
    val `value` = reader.nextString()
    // `!!` throws a NullPointerException if the reader returned null.
    return MealSlot.safeValueOf(`value`!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealSlot,
  ) {
    writer.value(value.rawValue)
  }
}
