/*
 * Converts MealLoggingOption values to and from JSON strings. fromJson maps the string it reads
 * through safeValueOf, and toJson writes the rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOption

public object MealLoggingOption_ResponseAdapter : Adapter<MealLoggingOption> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealLoggingOption {
    val `value` = reader.nextString()
    // If the reader returns null, `!!` throws a NullPointerException, so this adapter never
    // returns a value for a JSON null.
    return MealLoggingOption.safeValueOf(`value`!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealLoggingOption,
  ) {
    writer.value(value.rawValue)
  }
}
