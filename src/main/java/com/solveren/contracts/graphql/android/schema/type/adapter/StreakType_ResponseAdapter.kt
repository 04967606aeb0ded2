/*
 * Serializes the StreakType enum as one JSON string. Input goes through safeValueOf, and output
 * uses rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.StreakType

object StreakType_ResponseAdapter : Adapter<StreakType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreakType
      {
    // A JSON null token makes the !! throw a NullPointerException, so this adapter handles only
    // non-null values.
    return StreakType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StreakType
  ) {
    // Emits rawValue as a plain string, the same token form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
