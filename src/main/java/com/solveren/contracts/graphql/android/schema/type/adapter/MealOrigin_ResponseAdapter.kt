/*
 * Converts MealOrigin values to and from JSON strings. fromJson hands the string it reads to
 * safeValueOf, and toJson writes rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MealOrigin

public object MealOrigin_ResponseAdapter : Adapter<MealOrigin> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealOrigin {
    val `value` = reader.nextString()
    // A null from the reader makes `!!` throw a NullPointerException before the lookup.
    return MealOrigin.safeValueOf(`value`!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealOrigin,
  ) {
    writer.value(value.rawValue)
  }
}
