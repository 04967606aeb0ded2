/*
 * Reads a Sex enum from a JSON string through safeValueOf and writes it back as its rawValue
 * string.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.Sex

object Sex_ResponseAdapter : Adapter<Sex> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sex {
    // A JSON null fails here, because the !! throws NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return Sex.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sex,
  ) {
    writer.value(value.rawValue)
  }
}
